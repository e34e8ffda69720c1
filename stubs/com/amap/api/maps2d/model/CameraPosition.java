/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.CameraPosition): where the map
 * looks: the point at the centre of the view, the zoom level, tilt and bearing.
 */
package com.amap.api.maps2d.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
