/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.CircleOptions): a circle to add to
 * the map. The callers give only a radius and no centre, and the stand-in map draws no circles,
 * so nothing is kept.
 */
package com.amap.api.maps2d.model;

public final class CircleOptions {
    public CircleOptions radius(double radius) {
        return this;
    }
}
