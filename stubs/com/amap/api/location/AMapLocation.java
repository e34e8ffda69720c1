/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): a location fix with
 * an error code (0 = success) and, when an address was asked for, the province, city, district
 * and address of the fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String province;
    String city;
    String district;
    String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
