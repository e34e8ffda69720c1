/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.AMap), a map-renderer stand-in: the map
 * of a MapView. It keeps the camera (opening on Beijing), moves it on moveCamera and on a drag
 * of the view, and reports each finished move to the OnCameraChangeListener (posted on the main
 * looper). With my-location on, it activates the LocationSource and moves the camera to the
 * first fix it gets. A tap reports the point under the finger. It draws no markers or circles
 * (see MapView), so marker taps and drags never happen here.
 */
package com.amap.api.maps2d;

import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {
    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10, 0, 0);
    private OnMapLoadedListener onMapLoadedListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean cameraOnMyLocation;
    private Location myLocation;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!myLocationEnabled || location == null) {
                return;
            }
            myLocation = location;
            mapView.invalidate();
            if (!cameraOnMyLocation) {
                cameraOnMyLocation = true;
                moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom, camera.tilt, camera.bearing)));
            }
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    /** Not kept: the stand-in draws no markers to tap. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /** Not kept: the stand-in draws no markers to drag. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        mapView.invalidate();
        final CameraPosition moved = camera;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    /** Not drawn (see CircleOptions). */
    public void addCircle(CircleOptions options) {
    }

    /**
     * Returns a new Marker that is neither kept nor drawn, unlike the real map, which shows an
     * added marker.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            cameraOnMyLocation = false;
            locationSource.activate(myLocationListener);
        } else {
            locationSource.deactivate();
        }
    }

    // ---- for MapView ----

    CameraPosition getCamera() {
        return camera;
    }

    void setCamera(CameraPosition camera) {
        this.camera = camera;
    }

    Location getMyLocation() {
        return myLocation;
    }

    MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    void loaded() {
        if (onMapLoadedListener != null) {
            onMapLoadedListener.onMapLoaded();
        }
    }

    /** The finger moved the map by dx, dy pixels: the centre moves the other way. */
    void panBy(float dx, float dy) {
        LatLng centre = fromScreen(mapView.getWidth() / 2f - dx, mapView.getHeight() / 2f - dy);
        camera = new CameraPosition(centre, camera.zoom, camera.tilt, camera.bearing);
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
        }
    }

    void panFinished() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    void click(float x, float y) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void destroy() {
        main.removeCallbacksAndMessages(null);
        setMyLocationEnabled(false);
    }

    private double metresPerPixel() {
        return 156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom);
    }

    private double metresPerDegreeLongitude() {
        return 111320 * Math.cos(Math.toRadians(camera.target.latitude));
    }

    /**
     * Converts with a flat approximation about the camera target (a fixed 110574 metres per degree
     * of latitude, longitude scaled by the cosine of the target's latitude), and it ignores tilt
     * and bearing, unlike the real map's Mercator projection, which also honours rotation.
     */
    LatLng fromScreen(float x, float y) {
        double mpp = metresPerPixel();
        return new LatLng(camera.target.latitude + (mapView.getHeight() / 2f - y) * mpp / 110574,
                camera.target.longitude + (x - mapView.getWidth() / 2f) * mpp / metresPerDegreeLongitude());
    }

    PointF toScreen(double latitude, double longitude) {
        double mpp = metresPerPixel();
        return new PointF((float) (mapView.getWidth() / 2f + (longitude - camera.target.longitude) * metresPerDegreeLongitude() / mpp),
                (float) (mapView.getHeight() / 2f - (latitude - camera.target.latitude) * 110574 / mpp));
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
