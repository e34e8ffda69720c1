/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.MarkerOptions): how a new marker
 * looks. The stand-in map draws every marker as a plain dot at its point and has no marker
 * dragging, so these choices are accepted and not kept.
 */
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
