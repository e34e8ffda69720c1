/*
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): geocoding from
 * the stand-in's table of places (PlaceTable). Reverse geocoding answers the place nearest the
 * point; forward geocoding answers the places whose address contains the query's text, nearest to
 * the query's city first. Results come on the main looper with code 1000 (success).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    /** Coordinates in AMap's own system (the only one the stand-in knows). */
    public static final String AMAP = "autonavi";
    private static final int CODE_SUCCESS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PlaceTable.Place place = PlaceTable.nearest(query.point.getLatitude(), query.point.getLongitude());
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(place));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Reverse geocoding reports success for any point, however far it is from
                    // every place in the table, because it always answers with the nearest table
                    // entry. AMap's service looks the point up on its servers instead.
                    listener.onRegeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<PlaceTable.Place> found = new ArrayList<>();
        if (!TextUtils.isEmpty(query.locationName)) {
            for (PlaceTable.Place place : PlaceTable.PLACES) {
                if (place.formatAddress.contains(query.locationName)) {
                    found.add(place);
                }
            }
        }
        final PlaceTable.Place cityCentre = firstOfCity(query.city);
        if (cityCentre != null) {
            Collections.sort(found, new Comparator<PlaceTable.Place>() {
                @Override
                public int compare(PlaceTable.Place a, PlaceTable.Place b) {
                    return Double.compare(PlaceTable.distance(a, cityCentre.latitude, cityCentre.longitude),
                            PlaceTable.distance(b, cityCentre.latitude, cityCentre.longitude));
                }
            });
        }
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (PlaceTable.Place place : found) {
            addresses.add(new GeocodeAddress(new LatLonPoint(place.latitude, place.longitude), place.formatAddress));
        }
        final GeocodeResult result = new GeocodeResult(addresses);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Success is reported here even when nothing matched and the list is empty.
                    // AMap's service asks its servers and can return an error code instead.
                    listener.onGeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private static PlaceTable.Place firstOfCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return null;
        }
        for (PlaceTable.Place place : PlaceTable.PLACES) {
            if (place.city.equals(city)) {
                return place;
            }
        }
        return null;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
