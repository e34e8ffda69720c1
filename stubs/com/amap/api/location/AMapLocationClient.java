/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient), a device
 * stand-in: the device's position is the setting "amap.location" (a system property, "lat,lng";
 * default a point in Beijing, the first city of PlaceTable). After startLocation the fix is
 * posted to the listener on the main looper, then again every interval unless one-shot, until
 * stopLocation. Its address is that of the nearest place of PlaceTable. A setting that cannot be
 * read gives a fix with error code 1.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class AMapLocationClient {
    public static final String LOCATION_SETTING = "amap.location";
    private static final String DEFAULT_LOCATION = "39.9150,116.4600";
    private static final int ERROR_BAD_SETTING = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            } else {
                main.postDelayed(this, option.interval);
            }
            listener.onLocationChanged(currentFix());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        main.post(deliver);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("amap");
        String[] parts = System.getProperty(LOCATION_SETTING, DEFAULT_LOCATION).split(",");
        try {
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            fix.errorCode = ERROR_BAD_SETTING;
            return fix;
        }
        fix.setTime(System.currentTimeMillis());
        if (option.needAddress) {
            PlaceTable.Place place = PlaceTable.nearest(fix.getLatitude(), fix.getLongitude());
            fix.province = place.province;
            fix.city = place.city;
            fix.district = place.district;
            fix.address = place.formatAddress;
        }
        return fix;
    }
}
