/*
 * Lets the user pick a point on an AMap map and hands it back to the calling screen. A first
 * position comes from the location client, which the map starts through the LocationSource
 * activate callback; later positions come from camera moves and marker drags, each answered by a
 * reverse geocode. Every position passes through setMarket, which redraws the one marker and
 * stores latitude, longitude and address. The province, city and district spinners are filled from
 * the app-wide CityBean records, linked by pid, and the sure button geocodes the chosen names to
 * move the camera. The right button saves the point to preferences and returns it as RESULT_OK
 * extras, once addressName has been set.
 */
package com.eb.new_line_seller.controler.personal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.SpinnerAdapter;
import com.eb.new_line_seller.controler.application.MyApplication;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CityBean;
import com.eb.new_line_seller.util.LogUtils;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选择地址
 */
public class MapSelectAddressActivity extends Activity implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerDragListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener {
    /**
     * 定位
     */
    public static final int LOCATION = 1000;
    /**
     * 地图view
     */
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * 地图对象
     */
    private AMap mAMap;
    /**
     * 地图定位的监听
     */
    private OnLocationChangedListener mListener;
    /**
     * 地图定位的发起类
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 地图定位参数
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * marker点
     */
    private MarkerOptions markOptions;
    /**
     * The single marker this screen draws; setMarket removes the old one before adding a new one.
     */
    private Marker mGPSMarker;
    /**
     * 地图定位数据结果
     */
    private AMapLocation location;
    /**
     * 地址编码，逆地址编码查询
     */
    private GeocodeSearch geocoderSearch;
    /**
     * 地图拖动结束的坐标
     */
    private LatLng latLng;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longtitude;
    /**
     * 拖动地图最后拿到定位的地址
     */
    private String addressName;
    /**
     * 省
     */
    private String provinceName;
    /**
     * 市
     */
    private String cityName;
    /**
     * 区
     */
    private String districtName;

    /**
     * 省市区选择框
     */
    @Bind(R.id.spinner_province)
    Spinner spinner_province;
    @Bind(R.id.spinner_city)
    Spinner spinner_city;
    @Bind(R.id.spinner_district)
    Spinner spinner_district;
    @Bind(R.id.text_sure)
    TextView textSure;

    /**
     * spinner 适配器
     */
    SpinnerAdapter spinnerAdapter_province;
    SpinnerAdapter spinnerAdapter_city;
    SpinnerAdapter spinnerAdapter_town;

    /**
     * 省市区数据类
     */
    private CityBean cityBean;
    /**
     * Holds the top-level records (pid 0) plus a trailing placeholder "省" with id 0; the same list
     * objects are passed back to the adapters through setList after each change.
     */
    private List<CityBean.RECORDSBean> cityBean_province;
    private List<CityBean.RECORDSBean> cityBean_city;
    /**
     * Districts of the selected city, or a single "无" entry with id 0 when that city has none.
     */
    private List<CityBean.RECORDSBean> cityBean_town;

    ArrayList<String> province_default_data;

    /**
     * 当前所处位置详细地址
     */
    private String address;

    /**
     * 保存获取的省、市、县、id
     */
    private String province_id;
    private String city_id;

    /**
     * 当前所处位置
     */
    private String actualAddr;
    private Double actualLon, actualLat;

    /**
     * 保存获取的省、市、县
     */
    private String firstDisName;
    private String city;
    private String custAddr;
    private Double custLat, custLon;

    /**
     * 显示加载弹窗
     */
    protected ProgressDialog cityDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select_address);
        // Must run before anything touches the bound fields; initMap and the spinner setup below
        // both use them.
        ButterKnife.bind(this);
        textTitle.setText("地址设置");
        textRight.setText("确定");
        // Passes the saved state on so mMapView.onCreate can restore the map.
        initMap(savedInstanceState);

        defaultSelectAddress();

        spinner_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cityBean_province directly because the adapter was built on
                // that same list; the chosen record's id becomes the pid filter for cities.
                int province_id = cityBean_province.get(position).getId();
                SelectProvinceCityTown(province_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same indexing as above; the city's id filters the district records.
                int city_id = cityBean_city.get(position).getId();
                SelectCityTown(city_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The district choice needs no handling here; text_sure reads the selected position when
        // clicked.
        spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 初始化省市区选择框的默认条目
     */
    private void defaultSelectAddress() {
        // The whole region table is one flat list in which each record points to its parent
        // through pid.
        cityBean = MyApplication.getInstance().getCityBean();
        cityBean_province = new ArrayList<>();
        cityBean_city = new ArrayList<>();
        cityBean_town = new ArrayList<>();
        province_default_data = new ArrayList<>();

        /**
         * 获取所有省份的条目
         */
        for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
            if (cityBean.getRECORDS().get(i).getPid() == 0) {
                LogUtils.s("省---》》", cityBean.getRECORDS().get(i).getName());
                cityBean_province.add(cityBean.getRECORDS().get(i));
            }
        }
        // The placeholder is appended last and then selected with size() - 1, so the spinner opens
        // on "省"; its id 0 marks it as unchosen, which text_sure relies on.
        cityBean_province.add(new CityBean.RECORDSBean(0, "省", 0, 0));
        spinnerAdapter_province = new SpinnerAdapter(this, cityBean_province);
        spinner_province.setAdapter(spinnerAdapter_province);
        spinner_province.setSelection(cityBean_province.size() - 1, true);

        // City and district spinners start with only their placeholders until a province is
        // picked.
        cityBean_city.add(new CityBean.RECORDSBean(0, "市", 0, 0));
        spinnerAdapter_city = new SpinnerAdapter(this, cityBean_city);
        spinner_city.setAdapter(spinnerAdapter_city);
        spinner_city.setSelection(cityBean_city.size() - 1, true);

        cityBean_town.add(new CityBean.RECORDSBean(0, "区", 0, 0));
        spinnerAdapter_town = new SpinnerAdapter(this, cityBean_town);
        spinner_district.setAdapter(spinnerAdapter_town);
        spinner_district.setSelection(cityBean_town.size() - 1, true);
    }

    /**
     * 根据传过来的省的id查询市、区的条目
     *
     * @param province_id
     */
    private void SelectProvinceCityTown(int province_id) {
        // The lists are emptied in place because the same objects are handed back to the adapters
        // through setList.
        cityBean_city.clear();
        cityBean_town.clear();


        /**
         * 获取所有该省份所属的市份的条目
         */
        for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
            // Example: for a province with id 1, every record whose pid is 1 becomes a city entry.
            if (cityBean.getRECORDS().get(i).getPid() == province_id) {
                LogUtils.s("市---》》", cityBean.getRECORDS().get(i).getName());
                cityBean_city.add(cityBean.getRECORDS().get(i));
            }
        }
        spinnerAdapter_city.setList(cityBean_city);

        // The city spinner shows its first item after the refill, so districts are loaded for that
        // first city to match.
        if (cityBean_city != null && !cityBean_city.isEmpty()) {
            int city_id = cityBean_city.get(0).getId();
            //获取该市份所属区县的条目
            for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
                if (cityBean.getRECORDS().get(i).getPid() == city_id) {
                    LogUtils.s("区---》》", cityBean.getRECORDS().get(i).getName());
                    cityBean_town.add(cityBean.getRECORDS().get(i));
                }
            }

            // An empty district list gets a "无" entry with id 0, so the spinner always has an item
            // to select and text_sure falls back to the city name.
            if (cityBean_town.size() == 0) {
                cityBean_town.add(new CityBean.RECORDSBean(0, "无", 0, 0));
                spinnerAdapter_town.setList(cityBean_town);
                spinner_district.setSelection(cityBean_town.size() - 1, true);
            } else {
                spinnerAdapter_town.setList(cityBean_town);
            }

        }

    }

    /**
     * 根据传过来的市的id查询区的条目
     *
     * @param city_id
     */
    private void SelectCityTown(int city_id) {
        // Repeats the district half of SelectProvinceCityTown for a city picked directly.
        cityBean_town.clear();

        /**
         * 获取该市所属区县的条目
         */
        for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
            if (cityBean.getRECORDS().get(i).getPid() == city_id) {
                LogUtils.s("区---》》", cityBean.getRECORDS().get(i).getName());
                cityBean_town.add(cityBean.getRECORDS().get(i));
            }
        }

        if (cityBean_town.size() == 0) {
            cityBean_town.add(new CityBean.RECORDSBean(0, "无", 0, 0));
            spinnerAdapter_town.setList(cityBean_town);
            spinner_district.setSelection(cityBean_town.size() - 1, true);
        } else {
            spinnerAdapter_town.setList(cityBean_town);
        }

    }

    /**
     * 初始化地图相关数据
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        // Must run before getMap; the map view's lifecycle is then forwarded in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        geocoderSearch = new GeocodeSearch(this);
        mAMap = mMapView.getMap();

        mAMap.setOnMapLoadedListener(this);// 设置地图加载的监听
        mAMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        mAMap.setOnMapClickListener(this);// 设置点击地图Listener事件监听器
        // With this source set, enabling my-location below makes the map call activate, which
        // creates and starts the location client.
        mAMap.setLocationSource(this);// 设置自定义定位监听
        mAMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        mAMap.setOnMarkerDragListener(this);// 设置拖动Marker事件监听器
        geocoderSearch.setOnGeocodeSearchListener(this);// 逆地址编码结果事件监听器

        /**
         * 设置定位的图标
         */
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed));
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        myLocationStyle.anchor(0.5f, 0.7f);// 设置第一个参数 0.5表示横向居中 ；第二个参数0.7表示marker最下面距离中间的距离是marker的底部至marker高度的0.7的位置
        mAMap.setMyLocationStyle(myLocationStyle);

        // 设置缩放级别
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(14));

        // 设置地图定位的半径
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.radius(20);
        mAMap.addCircle(circleOptions);

        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        // Done last, after the style and location source are in place, because this is what
        // triggers activate.
        mAMap.setMyLocationEnabled(true);
    }

    @OnClick({R.id.text_return, R.id.text_right,R.id.text_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                this.finish();
                break;
            case R.id.text_right:
                // addressName is set only in onRegeocodeSearched, so at least one reverse geocode
                // must have succeeded before the point can be returned.
                if (!TextUtils.isEmpty(addressName)) {
                    // latitude, longtitude and address hold whatever the latest setMarket call
                    // stored; they are written as strings under "lat", "long" and "address".
                    PreferenceUtils.commit("lat", String.valueOf(latitude));
                    PreferenceUtils.commit("long", String.valueOf(longtitude));
                    PreferenceUtils.commit("address", address);

                    Intent intent = new Intent();
                    intent.putExtra("lat", String.valueOf(latitude));
                    intent.putExtra("long", String.valueOf(longtitude));
                    intent.putExtra("addressName", addressName);
                    intent.putExtra("provinceName", provinceName);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("districtName", districtName);

                    // The caller receives these extras with RESULT_OK; the return button finishes
                    // without setting a result.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("获取地址失败,请重新选择");
                }
                break;
            case R.id.text_sure:
                /**
                 * 地理编码
                 */
                if (mLocationClient != null) {
                    // Stops further fixes so one arriving later cannot move the marker through
                    // setMarket away from the geocoded place.
                    mLocationClient.stopLocation();
                }
                // The query takes the city and district chosen in the spinners. While the city is
                // still the placeholder (id 0) it takes districtName and cityName from the last GPS
                // fix or reverse geocode; a city without districts ("无", id 0) is searched by name.
                CityBean.RECORDSBean chosenCity = cityBean_city.get(spinner_city.getSelectedItemPosition());
                CityBean.RECORDSBean chosenTown = cityBean_town.get(spinner_district.getSelectedItemPosition());
                String queryCity = chosenCity.getId() != 0 ? chosenCity.getName() : cityName;
                String queryName = chosenTown.getId() != 0 ? chosenTown.getName() : chosenCity.getId() != 0 ? chosenCity.getName() : districtName;
                GeocodeQuery query = new GeocodeQuery(queryName, queryCity);//第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
                // onGeocodeSearched closes this dialog when the answer arrives.
                showProgressLoading();
                geocoderSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求
                break;
            default:
                break;
        }
    }


    /**
     * 定位的回调方法
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Kept even when the fix fails, because setMarket calls later take the marker title's city
        // from it.
        location = aMapLocation;
        // The toast appears only when mListener or the location is null; a fix with a non-zero
        // error code passes without a message.
        if (mListener != null && location != null) {
            if (location != null && location.getErrorCode() == 0) {
                mListener.onLocationChanged(location);
                // Draws the marker at the fix and stores its coordinates and address for the right
                // button.
                setMarket(new LatLng(location.getLatitude(), location.getLongitude()), location.getCity(), location.getAddress());
                actualAddr = location.getAddress();
                actualLon = location.getLongitude();
                actualLat = location.getLatitude();
                provinceName = location.getProvince();
                cityName = location.getCity();
                districtName = location.getDistrict();
                // Location is stopped after the first good fix, so despite setOnceLocation(false)
                // the client runs only until it succeeds.
                mLocationClient.stopLocation();
            }
        } else {
            ToastUtils.show("定位失败");
        }

    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // A new client is built on each activation; deactivate and onDestroy stop and release it.
        mListener = onLocationChangedListener;
        // 初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(this);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(20000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged skip the marker update and show the
        // failure toast for any late fix.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * 地图移动回调
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The settled camera centre is stored in the latLng field, which onRegeocodeSearched later
        // uses to place the marker.
        latLng = cameraPosition.target;
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        Log.e("latitude", "" + latitude);
        Log.e("longitude", "" + longitude);

        // Every stop of the camera shows the loading dialog and sends one reverse geocode request.
        getAddress(latLng);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // getAddress showed the loading dialog; a failed search closes it too.
        dismissProgressLoading();
        if (rCode == 1000) {// 返回成功
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                Log.e("逆地理编码回调  得到的地址：", addressName);
                // latLng is the field from the last camera stop or drag, so the marker lands on
                // the point that was looked up.
                setMarket(latLng, location != null ? location.getCity() : null, addressName);

                // These replace the names from the location fix, so the extras and the text_sure
                // fallback follow the map's current point.
                provinceName = regeocodeResult.getRegeocodeAddress().getProvince();
                cityName = regeocodeResult.getRegeocodeAddress().getCity();
                districtName = regeocodeResult.getRegeocodeAddress().getDistrict();
            }
        }
    }

    /**
     * 地理编码
     *
     * @param geocodeResult
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        dismissProgressLoading();
        // 没有查到结果时不移动地图
        if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) {
            return;
        }
        //将地图移动到到具体的某个地址中心
        CameraUpdate mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(), geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude()), 14, 0, 30));
        mAMap.moveCamera(mUpdata);//移动地图
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * 点击marker事件
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Toggles the info window; returning false leaves the map's own marker click handling to
        // run as well.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return false;
    }

    /**
     * 此方法必须重写，才能保存数据，加载地图
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle that onCreate later hands to
        // initMap.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 同步地图的生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 同步地图的生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 释放定位和地图资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and released before the map view is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
    }


    /**
     * 设置当前定位的maker图标
     */
    private void setMarket(LatLng latLng, String title, String content) {
        // Closes any loading dialog, since each caller comes after a fix or a finished search.
        dismissProgressLoading();
        if (mGPSMarker != null) {
            mGPSMarker.remove();
        }

        WindowManager wm = this.getWindowManager();
        // Screen point for the marker: half the width, half the height minus 80. Example: on a
        // 1080 by 1920 display it is (540, 880).
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int height = wm.getDefaultDisplay().getHeight() / 2 - 80;

        markOptions = new MarkerOptions();
        // Dragging is enabled so onMarkerDragStart, onMarkerDrag and onMarkerDragEnd receive this
        // marker.
        markOptions.draggable(true);//设置Marker可拖动

        markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.poi_marker_pressed))).anchor(0.5f, 0.7f);// 设置默认maker的图片
        mGPSMarker = mAMap.addMarker(markOptions);// 在地图上添加marker
        mGPSMarker.setPosition(latLng);
        // Pins the marker to that screen point so it stays put while the map moves under it; the
        // stored coordinates still come from latLng.
        mGPSMarker.setPositionByPixels(width, height);
        ToastUtils.show(content);
        if (!TextUtils.isEmpty(content)) {// 显示弹窗
            mGPSMarker.showInfoWindow();
        }
        // These three fields are what the right button saves and returns.
        this.latitude = latLng.latitude;
        this.longtitude = latLng.longitude;
        this.address = content;
        mMapView.invalidate();
    }

    /**
     * 开始拖动marker
     *
     * @param marker
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.e("marker", "marker正在拖拽");
    }

    /**
     * 拖动marker
     *
     * @param marker
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        // Each drag update stores the marker's position and sends its own reverse geocode.
        latLng = marker.getPosition();
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        Log.e("latitude", latitude + "");
        Log.e("longitude", longitude + "");
        getAddress(latLng);//调用逆地理编码
    }

    /**
     * 拖动marker结束
     *
     * @param marker
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        Log.e("marker", "marker拖拽完成");
        // Redraws the marker from the latLng stored by the last drag update and the latest
        // addressName.
        setMarket(latLng, location != null ? location.getCity() : null, addressName);
        // Stops and releases the location client after a drag, so no later fix can pull the marker
        // back to the device position.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * 响应逆地理编码 根据经纬度查询
     */
    public void getAddress(LatLng latLonPoint) {
        showProgressLoading();
        // Searches within 500 metres of the point, with coordinates in the AMap system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLonPoint.latitude, latLonPoint.longitude), 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
    }

    /**
     * 加载弹窗
     **/
    protected void showProgressLoading() {
        // A new dialog is made only when none is showing, so overlapping requests share one dialog
        // and the first answer closes it.
        if (cityDialog == null || !cityDialog.isShowing()) {
            cityDialog = new ProgressDialog(this);
            cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cityDialog.setCanceledOnTouchOutside(false);
            cityDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            cityDialog.setMessage("努力加载中...");
            cityDialog.show();
        }
    }

    /**
     * 取消弹窗
     **/
    protected void dismissProgressLoading() {
        // Safe to call when no dialog was ever shown, because both null and hidden dialogs are
        // skipped.
        if (cityDialog != null && cityDialog.isShowing()) {
            cityDialog.dismiss();
        }
    }
}
