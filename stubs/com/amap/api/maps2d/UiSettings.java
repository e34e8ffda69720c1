/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.UiSettings): the map's on-screen
 * controls. The stand-in map draws no controls, so the choice is accepted and not kept.
 */
package com.amap.api.maps2d;

public class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
