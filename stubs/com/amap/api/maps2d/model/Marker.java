/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.Marker): a marker added to the map.
 * The stand-in map draws no markers, so a marker keeps only its point and whether its info
 * window is shown; a screen-pixel position has nothing to pin and leaves the point as it was.
 */
package com.amap.api.maps2d.model;

public final class Marker {
    private LatLng position;
    private boolean infoWindowShown;
    private boolean removed;

    public void remove() {
        removed = true;
        infoWindowShown = false;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        infoWindowShown = !removed;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
