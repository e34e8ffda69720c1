/*
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeQuery): an address text
 * to find, and the city to look in first.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
