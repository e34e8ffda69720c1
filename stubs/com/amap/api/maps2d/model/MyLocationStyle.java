/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.MyLocationStyle): how the device's
 * own position is shown. The stand-in map draws it as a dot in the fill colour; icon, stroke and
 * anchor are accepted and not kept.
 */
package com.amap.api.maps2d.model;

import android.graphics.Color;

public final class MyLocationStyle {
    private int radiusFillColor = Color.argb(100, 0, 0, 180);

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        return this;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
