/*
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeQuery): a point to
 * name. The stand-in answers the nearest place of its table whatever the search radius, and knows
 * one coordinate system only (GeocodeSearch.AMAP), so both are accepted and not kept.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
