/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.MapView), a map-renderer stand-in: it
 * renders no real map, only a plain background, a cross at the centre with the centre's
 * coordinates, and the device's position as a dot. Dragging it pans the camera; a tap reports
 * the point under the finger. The camera survives onSaveInstanceState/onCreate.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private static final String KEY_LATITUDE = "amap.camera.latitude";
    private static final String KEY_LONGITUDE = "amap.camera.longitude";
    private static final String KEY_ZOOM = "amap.camera.zoom";

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE2));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        map = new AMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LATITUDE)) {
            map.setCamera(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LATITUDE),
                    savedInstanceState.getDouble(KEY_LONGITUDE)), savedInstanceState.getFloat(KEY_ZOOM), 0, 0));
        }
        post(new Runnable() {
            @Override
            public void run() {
                map.loaded();
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /** Nothing to resume: the stand-in draws only when asked. */
    public void onResume() {
    }

    /** Nothing to pause (see onResume). */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCamera();
        outState.putDouble(KEY_LATITUDE, camera.target.latitude);
        outState.putDouble(KEY_LONGITUDE, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        Location myLocation = map.getMyLocation();
        if (myLocation != null) {
            // Draws a fixed 12-pixel dot in the style's radius fill colour, unlike the real map,
            // which draws the location icon with an accuracy circle sized from the fix.
            PointF at = map.toScreen(myLocation.getLatitude(), myLocation.getLongitude());
            paint.setColor(map.getMyLocationStyle().getRadiusFillColor());
            canvas.drawCircle(at.x, at.y, 12, paint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(cx - 20, cy, cx + 20, cy, paint);
        canvas.drawLine(cx, cy - 20, cx, cy + 20, paint);
        CameraPosition camera = map.getCamera();
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f", camera.target.latitude, camera.target.longitude),
                16, 16 + paint.getTextSize(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags and taps are handled here, unlike the real map with its pinch and
        // double-tap zoom, so zoom changes only through moveCamera.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(x - downX, y - downY) > touchSlop) {
                    panning = true;
                }
                if (panning) {
                    map.panBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    map.panFinished();
                } else {
                    performClick();
                    map.click(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    map.panFinished();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
