/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.BitmapDescriptor): an icon for a
 * marker or the my-location dot. The stand-in map draws plain dots, not icons, so it carries
 * nothing.
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
