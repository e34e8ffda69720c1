/*
 * Part of the AMap stand-in (not an AMap class): the small table of places that the stand-in's
 * location client and geocoder answer from, in place of AMap's map data. The first city is
 * Beijing, a municipality (province and city are both 北京市).
 */
package com.amap.api.services.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Any point, however far off, is named after one of these eight fixed places: the one at the least
 * great-circle distance. A tie keeps the earlier row, and a NaN coordinate gives the first row.
 * AMap instead names the point's own address.
 */
public final class PlaceTable {
    public static final class Place {
        public final String province;
        public final String city;
        public final String district;
        public final String formatAddress;
        public final double latitude;
        public final double longitude;

        Place(String province, String city, String district, String formatAddress, double latitude, double longitude) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.formatAddress = formatAddress;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("北京市", "北京市", "朝阳区", "北京市朝阳区建国路88号", 39.9087, 116.4700),
            new Place("北京市", "北京市", "海淀区", "北京市海淀区中关村大街27号", 39.9830, 116.3160),
            new Place("上海市", "上海市", "浦东新区", "上海市浦东新区世纪大道100号", 31.2350, 121.5060),
            new Place("广东省", "广州市", "天河区", "广东省广州市天河区天河路208号", 23.1320, 113.3270),
            new Place("广东省", "深圳市", "南山区", "广东省深圳市南山区深南大道9999号", 22.5400, 113.9500),
            new Place("浙江省", "杭州市", "西湖区", "浙江省杭州市西湖区文三路90号", 30.2780, 120.1300),
            new Place("江苏省", "南京市", "鼓楼区", "江苏省南京市鼓楼区中山路18号", 32.0660, 118.7780),
            new Place("福建省", "福州市", "鼓楼区", "福建省福州市鼓楼区五四路158号", 26.0820, 119.2960)));

    private PlaceTable() {
    }

    public static Place nearest(double latitude, double longitude) {
        Place best = PLACES.get(0);
        for (Place place : PLACES) {
            if (distance(place, latitude, longitude) < distance(best, latitude, longitude)) {
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(Place place, double latitude, double longitude) {
        double lat1 = Math.toRadians(place.latitude);
        double lat2 = Math.toRadians(latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude - place.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
