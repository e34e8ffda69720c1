/*
 * Edits store details (name, phone, area, description and images) and submits them through
 * SettingPresenter. On start it requests the current store info and fills the form. Server images
 * are tracked as a comma-joined name string in storeimages, while newly picked local images clear
 * that string. On submit the fields are checked in order; if storeimages is empty the local files
 * are uploaded first and the upload callback then sends the store data, otherwise the data is sent
 * at once. Picker, image-preview and map results come back through onActivityResult and update the
 * shared image list and location fields.
 */
package com.eb.new_line_seller.controler.personal;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardarix.wxcircleaddpic.GridViewAdapter;
import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.gardarix.wxcircleaddpic.PlusImageActivity;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.WheelView;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.StoreInfoBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.StoreOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.personal.setting.ChooseCityActivity;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.eb.new_line_seller.util.Validation;
import com.example.mylibrary.widget.PickRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * initData reads bound views such as textTitle and gridFirstImage directly, so it relies on view
 * binding having happened before it runs.
 */
public class StoreSettingActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_area_way)
    ImageView imgAreaWay;
    @Bind(R.id.img_start_time)
    ImageView imgStartTime;
    @Bind(R.id.img_end_time)
    ImageView imgEndTime;
    @Bind(R.id.edit_des)
    EditText editDes;
    @Bind(R.id.btn_public)
    Button btnPublic;
    @Bind(R.id.layout_area)
    LinearLayout layoutArea;
    @Bind(R.id.text_start_time)
    TextView textStartTime;
    @Bind(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @Bind(R.id.text_end_time)
    TextView textEndTime;
    @Bind(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @Bind(R.id.text_area)
    TextView textArea;
    @Bind(R.id.grid_first_image)
    GridView gridFirstImage;
    @Bind(R.id.ed_storename)
    EditText edStorename;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.pick_view)
    PickRecyclerView pickView;
    /**
     * Holds what the grid shows: server image URLs after loadNetworkData, or local compressed file
     * paths after a pick. The same list object is handed to the adapter in initGridView, so it is
     * always changed in place with clear and add and followed by notifyDataSetChanged, never
     * reassigned.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Copy of the server URLs built in loadNetworkData; refreshAdapter empties it when local
     * images are picked.
     */
    private ArrayList<String> mPicList_network = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter;

    /**
     * Comma-joined server image names, e.g. "a.jpg,b.jpg". When non-empty, the grid shows server
     * images whose names can be submitted as they are. When empty, the grid's entries must be
     * uploaded as files before submitting.
     */
    String storeimages = "";
    String storeImagesUrl = "";

    /**
     * Location fields start empty and are filled from the store info or from the map picker
     * result. They are sent with the store data as strings.
     */
    String latitude = "";
    String longtitude = "";
    String addressName = "";

    String provinceName="";
    String cityName="";
    String districtName="";

    private int submitImagePosition = 1;
    private SettingPresenter settingPresenter;

    /**
     * Presenter callbacks. Each of them closes the loading dialog when its request ends, except a
     * successful image upload, which keeps the dialog open because it starts the store-data
     * request at once.
     */
    SettingListener settingListener = new SettingListener() {

        @Override
        public void returnErrorResult(String msg, int type) {
            super.returnErrorResult(msg, type);
            stopLoadingDialog();
            // Only network errors get a toast; other error types just close the dialog.
            if (type==Api.NETWORK_ERROR){
                ToastUtils.show("网络错误!");
            }
        }

        @Override
        public void returnStoreInfoBeanResult(StoreInfoBean storeInfoBean, int type) {
            super.returnStoreInfoBeanResult(storeInfoBean, type);
            stopLoadingDialog();
            // Code 200 means success here and in the other callbacks; any other code shows the
            // server's message.
            if (storeInfoBean.getCode() == 200) {
                loadNetworkData(storeInfoBean);
            } else {
                ToastUtils.show(storeInfoBean.getMessage());
            }
        }

        @Override
        public void returnStoreOrderBeanResult(StoreOrderBean storeOrderBean, int code) {
            super.returnStoreOrderBeanResult(storeOrderBean, code);
            stopLoadingDialog();
            if (storeOrderBean.getCode() == 200) {
                ToastUtils.show(storeOrderBean.getMessage());
                // The screen closes only after the server accepts the store data.
                StoreSettingActivity.this.finish();
            } else {
                ToastUtils.show(storeOrderBean.getMessage());
            }
        }


        @Override
        public void returnUploadImgBeanResult(UploadImgBean uploadImgBean, int type) {
            super.returnUploadImgBeanResult(uploadImgBean, type);

        }


        @Override
        public void returnUpDataPictureBeanResult(UploadImgBean uploadImgBean, int code) {
            super.returnUpDataPictureBeanResult(uploadImgBean, code);
            // On upload success the returned name becomes storeimages. The same fields that the
            // submit branch of onViewClicked sends are sent now, read from the views at this
            // moment.
            if (uploadImgBean.getCode() == 200) {
                storeimages = uploadImgBean.getData().getName();
                settingPresenter.getStoreOrderBeanData(PreferenceUtils.getValue("user_id", ""),
                        edStorename.getText().toString(), edPhone.getText().toString(),
                        textArea.getText().toString(), editDes.getText().toString(),
                        storeimages,provinceName,cityName,districtName,latitude,longtitude);
            } else {
                ToastUtils.show(uploadImgBean.getMessage());
                stopLoadingDialog();
            }
        }


    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_store_setting;
    }

    @Override
    protected void initData() {
        textTitle.setText("店铺设置");
        initGridView();
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
        startLoadingDialog();
        settingPresenter.getStoreInfoBeanData();
    }

    /**
     * Copies the server's store fields into the form and the location state, then adds the server
     * images to the grid lists.
     */
    private void loadNetworkData(StoreInfoBean storeInfoBean) {
        String storename = storeInfoBean.getData().getStorename();
        String storephone = storeInfoBean.getData().getStorephone();
        storeInfoBean.getData().getStoreaddress();
        String describe = storeInfoBean.getData().getStoredescribe();

        provinceName = storeInfoBean.getData().getBussCompanyProvinceName();
        cityName = storeInfoBean.getData().getBussCompanyCityName();
        districtName = storeInfoBean.getData().getBussCompanyAreaName();
        addressName = storeInfoBean.getData().getBussCompanyAddress();

        latitude = storeInfoBean.getData().getLat();
        longtitude = storeInfoBean.getData().getLng();

        textArea.setText(addressName);
        storeimages = storeInfoBean.getData().getStoreimages();
        edStorename.setText(storename);
        edPhone.setText(storephone);
        editDes.setText(describe);
        // Each comma-separated name gets the fixed image URL prefix and is appended to both lists;
        // e.g. "a.jpg,b.jpg" adds two URLs to each. When storeimages is empty, the lists are left
        // as they were.
        if (!TextUtils.isEmpty(storeimages)) {
            String[] imsgs;
            imsgs = storeimages.split(",");
            for (int i = 0; i < imsgs.length; i++) {
                mPicList.add("http://seller.example/new_line_server/images/" + imsgs[i]);
                mPicList_network.add("http://seller.example/new_line_server/images/" + imsgs[i]);
            }
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates popu_picker, fills the start-hour wheel with PLANETS after setting its offset, and
     * shows the popup below the start-time row.
     */
    private void initTimeDialog() {
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_picker, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.startHour.setOffset(31);
        viewHolder.startHour.setItems(Arrays.asList(PLANETS));
        viewHolder.startHour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {

            }
        });
        viewHolder.btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(layoutStartTime, 0, 0);
    }

    /**
     * Items placed in the popup's start-hour wheel.
     */
    private static final String[] PLANETS = new String[]{"Mercury", "Venus", "Earth", "Mars",
            "Jupiter", "Uranus", "Neptune", "Pluto"};

    /**
     * Holds the popup's four wheels and its confirm button. The constructor binds them from the
     * view it is given, so that view must be inflated from popu_picker.
     */
    static class ViewHolder {
        @Bind(R.id.start_hour)
        WheelView startHour;
        @Bind(R.id.start_mins)
        WheelView startMins;
        @Bind(R.id.end_hour)
        WheelView endHour;
        @Bind(R.id.end_mins)
        WheelView endMins;
        @Bind(R.id.btn_true)
        Button btnTrue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A single handler for the five clickable views, chosen by view id. The generated binder
     * attaches it behind a debouncing listener.
     */
    @OnClick({R.id.btn_public, R.id.layout_area, R.id.layout_start_time, R.id.layout_end_time, R.id
            .text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                StoreSettingActivity.this.finish();
                break;
            case R.id.layout_area:
                // The map picker's reply comes back under the LOCATION request code and is read in
                // the last branch of onActivityResult.
                Intent mapIntent = new Intent(StoreSettingActivity.this, MapSelectAddressActivity.class);
                startActivityForResult(mapIntent, MapSelectAddressActivity.LOCATION);
                break;
            case R.id.layout_start_time:
                break;
            case R.id.layout_end_time:
                break;
            // The checks run in order and stop at the first failure, each with its own message:
            // store name present, phone present, phone format per Validation.MatchMobile, area
            // text present, description present, at least one image in the grid.
            case R.id.btn_public:
                //发布
                if (TextUtils.isEmpty(edStorename.getText().toString())) {
                    ToastUtils.show("请输入店铺名称");
                } else if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (!Validation.MatchMobile(edPhone.getText().toString())) {
                    ToastUtils.show("手机号码格式不正确");
                } else if (TextUtils.isEmpty(textArea.getText().toString())) {
                    ToastUtils.show("请选择区域");
                } else if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入店铺描述内容");
                } else if (mPicList.size() <= 0) {
                    ToastUtils.show("请选择图片");
                } else {
                    // An empty storeimages means the grid holds files picked on the device, so
                    // they are uploaded first and the upload callback sends the store data.
                    // Otherwise the known server names are sent directly.
                    if (TextUtils.isEmpty(storeimages)) {
                        startLoadingDialog();
                        submitImagePosition = 1;
                        storeimages = "";
                        ArrayList<File> files = new ArrayList<>();
                        for (int i = 0; i < mPicList.size(); i++) {
                            File file = new File(mPicList.get(i));
                            files.add(file);
                        }
                        settingPresenter.getUploadMoreImgData(files);
                    } else {
                        startLoadingDialog();
                        settingPresenter.getStoreOrderBeanData(PreferenceUtils.getValue("user_id", ""),
                                edStorename.getText().toString(), edPhone.getText().toString(),
                                textArea.getText().toString(), editDes.getText().toString(),
                                storeimages,provinceName,cityName,districtName,latitude,longtitude);
                    }
                }
                break;
        }
    }

    private void initGridView() {
        // The adapter shares mPicList by reference; the 3 matches the limit passed to the picker.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 3);
        gridFirstImage.setAdapter(mGridViewAddImgAdapter);
        gridFirstImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping any cell, whether the last one or a filled one, opens the picker with a
                // limit of three.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 3) {
                        selectPic(3);
                    } else {
                        selectPic(3);
                    }
                } else {
                    selectPic(3);
                }
            }
        });
    }

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(StoreSettingActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // Request code 10 is the one onActivityResult checks for the preview's RESULT_IMG_LIST
        // reply.
        StoreSettingActivity.this.startActivityForResult(intent, 10);
    }

    /**
     * 选择图片
     */
    private void selectPic(int maxTatal) {
        // Opens the multi-image picker; its selection arrives in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, maxTatal);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result checks below are separate ifs rather than an else chain, so each request code
        // is matched on its own.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
            }
        }
        //更新主界面
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {
            // The preview returns the images still kept. The grid list, and for server images also
            // storeimages, are rebuilt from it.
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            //根据集合中的图片删除
            if (!TextUtils.isEmpty(storeimages)) {
                if (toDeletePicList.size() == 0) {
                    storeimages = "";
                } else {
                    storeimages = "";
                    for (int i = 0; i < toDeletePicList.size(); i++) {
                        // Strips the URL prefix and appends a comma, e.g. kept URLs for a.jpg and
                        // b.jpg give "a.jpg,b.jpg,". The next step cuts the trailing comma to give
                        // "a.jpg,b.jpg".
                        storeimages += toDeletePicList.get(i).substring("http://seller.example/new_line_server/images/".length(),
                                toDeletePicList.get(i).length()) + ",";
                    }
                    storeimages = storeimages.substring(0, storeimages.length() - 1);
                    Log.e("sssss", storeimages);
                }
            }
            // Replaced in place because the adapter holds this list.
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
        // A city choice fills only the area text; the map branch below also sets the location
        // fields.
        if (resultCode == RESULT_OK && requestCode == ChooseCityActivity.CHOOSE_CODE) {
            String choose_data = data.getStringExtra("choose_data");
            textArea.setText(choose_data);
        }

        //地图请求
        if (resultCode == RESULT_OK && requestCode == MapSelectAddressActivity.LOCATION) {
             // Fills every location field that is sent on submit and shows the address in the area
             // text.
             latitude = data.getStringExtra("lat");
             longtitude = data.getStringExtra("long");
             addressName = data.getStringExtra("addressName");
            provinceName = data.getStringExtra("provinceName");
             cityName = data.getStringExtra("cityName");
            districtName = data.getStringExtra("districtName");
            textArea.setText(addressName);
        }
    }

    /**
     * Replaces the grid with the newly picked images, keeping only items that have a compressed
     * copy, by that copy's path. storeimages is cleared when anything was picked, so the next
     * submit uploads these files. An empty pick keeps storeimages but still empties the grid.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        mPicList_network.clear();
        mPicList.clear();
        if (picList.size() > 0) {
            storeimages = "";
        }
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                mPicList.add(path);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
        // The list was cleared above; the grid is told even when no picked item was taken.
        mGridViewAddImgAdapter.notifyDataSetChanged();
    }

}
