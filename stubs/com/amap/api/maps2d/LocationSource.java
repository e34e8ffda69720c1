/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.LocationSource): where the map gets the
 * device's position. AMap.setMyLocationEnabled(true) activates it with a listener that takes the
 * fixes; false (or the map's end) deactivates it.
 */
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
