/*
 * Collects a store owner's verification details and sends them in one chained sequence: company
 * and store names, a location, a store type, the owner's name and ID number, and three photos.
 * Photos are picked or previewed in activities started for result, and onActivityResult writes the
 * returned local paths into three path fields, using the shared type field to pick the slot. On
 * submit the form is checked field by field, then the photos are uploaded one at a time, with
 * submitImagePosition telling the upload listener which step each result belongs to. The last
 * upload's result triggers the verification request, and a success opens the main screen.
 */
package com.eb.new_line_seller.controler.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.gardarix.wxcircleaddpic.PlusImageActivity;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.GoodSpecAdapter;
import com.eb.new_line_seller.controler.adapter.GoodTypeAdapter;
import com.eb.new_line_seller.controler.application.ActivityManager;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.SpinnerPopWindow;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodSpecBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.FindStoreVericationBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;
import com.eb.new_line_seller.controler.personal.setting.ChooseCityActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.RegularUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺认证
 */

public class StoreAttestationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.ed_companyname)
    EditText edCompanyname;
    @Bind(R.id.text_area)
    TextView textArea;
    @Bind(R.id.img_area_way)
    ImageView imgAreaWay;
    @Bind(R.id.layout_area)
    LinearLayout layoutArea;
    @Bind(R.id.layout_address)
    LinearLayout layoutAddress;
    /**
     * textStoreName, textUserName and textUserIdcard are EditText fields, so their getText reads
     * what the user typed.
     */
    @Bind(R.id.text_store_name)
    EditText textStoreName;
    @Bind(R.id.layout_store)
    LinearLayout layoutStore;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.img_sort)
    ImageView imgSort;
    @Bind(R.id.layout_sort)
    LinearLayout layoutSort;
    @Bind(R.id.text_way)
    TextView textWay;
    @Bind(R.id.img_way)
    ImageView imgWay;
    @Bind(R.id.layout_way)
    LinearLayout layoutWay;
    @Bind(R.id.text_user_name)
    EditText textUserName;
    @Bind(R.id.layout_user_name)
    LinearLayout layoutUserName;
    @Bind(R.id.text_user_idcard)
    EditText textUserIdcard;
    @Bind(R.id.layout_user_idcard)
    LinearLayout layoutUserIdcard;
    @Bind(R.id.img_yingye_front)
    ImageView imgYingyeFront;
    @Bind(R.id.img_idcard_front)
    ImageView imgIdcardFront;
    @Bind(R.id.img_idcard_back)
    ImageView imgIdcardBack;
    @Bind(R.id.btn_public)
    Button btnPublic;
    /**
     * Shared by the picker and the preview: selectPic and viewPluImg set it, and onActivityResult
     * reads it later to choose the slot. Whichever of the two ran last decides where a returned
     * image goes.
     */
    int type;//1:营业执照正面照片,2:身份证正面照片,3:身份证反面照片
    /**
     * A non-empty path marks a slot as filled. It switches the photo tap from the picker to the
     * preview and satisfies the submit check, and the preview result can reset it to empty.
     */
    String yingye_front_picture = "";//营业执照正面照片
    String idcard_front_picture = "";//身份证正面照片
    String idcard_back_picture = "";//身份证反面照片
    /**
     * Filled from the upload responses in the order license, ID front, ID back, and passed on in
     * the final verification request.
     */
    String picture_network_yinye = "";//营业执照正面照片网络路径
    String picture_network_idcard_front = "";//身份证正面照片网络路径
    String picture_network_idcard_back = "";//身份证反面照片网络路径
    private SettingPresenter settingPresenter;//获取数据
    String province_id = "",city_id = "",town_id = "";//省id,市id,区id
    private String choose_data_better = "";//选择的详细地址
    private GoodTypeAdapter goodTypeAdapter;//商品类别适配器
    private GoodSpecAdapter goodSpecAdapter;//商品规格适配器
    private SpinnerPopWindow goodTypePop;//商品类别弹出框
    private SpinnerPopWindow goodSpecPop;//商品规格弹出框
    /**
     * Holds the typeId of the picked row, not its index: tapping the third row (index 2) stores 3.
     * -1 means no type has been picked, and submit rejects that.
     */
    private int goodTypePosition = -1;//当前商品类别点击位置
    /**
     * Holds the list index of the picked spec row, 0 to 5; the submit checks never read it.
     */
    private int goodSpecPosition = -1;//当前商品规格点击位置
    /**
     * Kept as strings. They are set from the map picker extras or, in onGeocodeSearched, from the
     * first geocode hit, and are sent unchanged in the verification request.
     */
    String latitude = "";
    String longtitude = "";
    private GeocodeSearch geocoderSearch;//经纬度
    String addressName="";//选择的地址
    String provinceName="";//选择的省
    String cityName="";//选择的市
    String districtName="";//选择的区
    /**
     * Set to 1 whenever an upload chain starts and advanced by the upload listener; it is -1 until
     * the first submit.
     */
    private int submitImagePosition = -1;//当前提交营业执照图片的位置,1:表示当前提交营业执照图片位置2:表示当前提交的是身份证正面照图片位置,3:表示当前提交的是身份证反面照图片位置

    @Override
    protected int setLayoutId() {
        return R.layout.activity_store_attestation;
    }

    @Override
    protected void initData() {
        // The geocoder reports back through onGeocodeSearched, which is a second path into the
        // upload chain.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        textTitle.setText("店铺认证");
        // settingListener is a field initializer, so it already exists when it is handed to the
        // presenter here; every server result for this screen arrives through it.
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
        // Fills both drop-down lists from local data; no server call is made for them.
        popup();
    }

    /**
     * 弹出窗口适配器
     */
    private void popup() {
        // Builds both lists from fixed data: six spec rows with ids 0 to 5, all given the same
        // name, and four store types with ids 1 to 4. Each row tap writes the row's name into its
        // label, stores a selection and closes the pop-up.
        goodTypeAdapter = new GoodTypeAdapter(new ArrayList<>());
        goodSpecAdapter = new GoodSpecAdapter(new ArrayList<>());
        ArrayList<GetGoodTypeBean.DataBean> dataBeenlist = new ArrayList<>();
        ArrayList<GetGoodSpecBean.DataBean> dataBeenlist_spe = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            GetGoodSpecBean.DataBean dataBean_spe = new GetGoodSpecBean.DataBean();
            dataBean_spe.setSpecId(i);
            dataBean_spe.setSpecName("彩漆");
            dataBeenlist_spe.add(dataBean_spe);
        }

        GetGoodTypeBean.DataBean dataBean = new GetGoodTypeBean.DataBean();
        dataBean.setTypeId(1);
        dataBean.setTypeName("快修");
        dataBeenlist.add(dataBean);

        GetGoodTypeBean.DataBean dataBean1 = new GetGoodTypeBean.DataBean();
        dataBean1.setTypeId(2);
        dataBean1.setTypeName("美容");
        dataBeenlist.add(dataBean1);

        GetGoodTypeBean.DataBean dataBean2 = new GetGoodTypeBean.DataBean();
        dataBean2.setTypeId(3);
        dataBean2.setTypeName("改装");
        dataBeenlist.add(dataBean2);

        GetGoodTypeBean.DataBean dataBean3 = new GetGoodTypeBean.DataBean();
        dataBean3.setTypeId(4);
        dataBean3.setTypeName("综合");
        dataBeenlist.add(dataBean3);
        goodTypeAdapter.setNewData(dataBeenlist);
        goodSpecAdapter.setNewData(dataBeenlist_spe);
        // Each SpinnerPopWindow shows the rows of its adapter; the click handlers below dismiss
        // it, so picking a row closes the list.
        goodTypePop = new SpinnerPopWindow<>(StoreAttestationActivity.this, goodTypeAdapter);
        goodSpecPop = new SpinnerPopWindow<>(StoreAttestationActivity.this, goodSpecAdapter);
        goodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textWay.setText(goodTypeAdapter.getData().get(position).getTypeName());
                // The row's typeId is stored, not position: picking the fourth row (position 3)
                // stores 4, and that value is later sent as the store type.
                goodTypePosition = goodTypeAdapter.getData().get(position).getTypeId();
                goodTypePop.dismiss();
            }
        });
        goodSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textSort.setText(goodSpecAdapter.getData().get(position).getSpecName());
                // Unlike the type list, this keeps the position itself, so the spec ids set in the
                // loop above are not read here.
                goodSpecPosition = position;
                goodSpecPop.dismiss();
            }
        });
    }

    @OnClick({R.id.text_return, R.id.img_yingye_front, R.id.img_idcard_front, R.id.img_idcard_back, R.id.btn_public
    ,R.id.layout_area,R.id.layout_sort,R.id.layout_way})
    public void onViewClicked(View view) {
        // Each bound clickable view reaches this method through the generated binder; the view id
        // alone selects the action.
        switch (view.getId()) {
            case R.id.btn_public://提交认证
                // The checks run in order and stop at the first failure, so a tap shows only one
                // message; for example, an empty company name hides every later problem. Only a
                // missing store type, not a spec pick, blocks submission.
                if (TextUtils.isEmpty(edCompanyname.getText().toString())) {
                    ToastUtils.show("请输入公司名称");
                } else if (TextUtils.isEmpty(textArea.getText().toString())) {
                    ToastUtils.show("请选择区域");
                } else if (TextUtils.isEmpty(textStoreName.getText().toString())) {
                    ToastUtils.show(" 请输入店铺名称");
                } else if (goodTypePosition == -1) {
                    ToastUtils.show("请选择店铺类型");
                } else if (TextUtils.isEmpty(textUserName.getText().toString())) {
                    ToastUtils.show("请输入您的真实姓名");
                }else if (TextUtils.isEmpty(textUserIdcard.getText().toString())) {
                    ToastUtils.show("请输入您的身份证号码");
                }else if (!RegularUtils.isCard(textUserIdcard.getText().toString())){
                    ToastUtils.show("身份证格式有误");
                } else if (TextUtils.isEmpty(yingye_front_picture)) {
                    ToastUtils.show("请选择营业执照照片");
                } else if (TextUtils.isEmpty(idcard_front_picture)) {
                    ToastUtils.show("请选择身份证正面照");
                } else if (TextUtils.isEmpty(idcard_back_picture)) {
                    ToastUtils.show("请选择身份证反面照");
                } else {
                    // Every check passed. The loading dialog stays up until the chain ends with an
                    // error or a verification result. Only the license photo is sent here; the
                    // listener sends the other two photos in turn.
                    startLoadingDialog();
                    settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), yingye_front_picture);
                    // The listener compares this value when the upload result comes in, so setting
                    // it marks the license photo as the first step.
                    submitImagePosition = 1;
                }
                break;
            case R.id.layout_area:
                // The picker's result comes back under MapSelectAddressActivity.LOCATION in
                // onActivityResult and fills textArea with the chosen address name.
                Intent intent = new Intent(StoreAttestationActivity.this,MapSelectAddressActivity.class);
                startActivityForResult(intent,MapSelectAddressActivity.LOCATION);
                break;
            case R.id.layout_sort://商品规格类别
                // The drop-down opens under its label only when the adapter has rows; popup gives
                // it six.
                if (goodSpecAdapter.getData().size() != 0) {
                    goodSpecPop.showAsDropDown(textSort);
                }
                break;
            case R.id.layout_way://商品类别
                if (goodTypeAdapter.getData().size() != 0) {
                    goodTypePop.showAsDropDown(textWay);
                }
                break;
            case R.id.img_yingye_front://营业执照照片
                // An empty path opens the picker for a single image and tags the request as slot
                // 1. Once a photo is set, the tap opens the preview instead, where the photo can
                // be removed.
                if (TextUtils.isEmpty(yingye_front_picture)) {
                    selectPic(1, 1);
                } else {
                    viewPluImg(1);
                }
                break;
            case R.id.img_idcard_front://身份证正面照
                if (TextUtils.isEmpty(idcard_front_picture)) {
                    selectPic(1, 2);
                } else {
                    viewPluImg(2);
                }
                break;
            case R.id.img_idcard_back://身份证反面照
                if (TextUtils.isEmpty(idcard_back_picture)) {
                    selectPic(1, 3);
                } else {
                    viewPluImg(3);
                }
                break;
            case R.id.text_return://返回
                activityFinish();
                break;
        }

    }

    /**
     * 选择图片
     */
    private void selectPic(int maxTotal, int type) {
        // maxTotal goes straight to the picker configuration, and all three callers pass 1. type
        // is stored because onActivityResult only sees the picker's request code and cannot tell
        // which slot asked.
        PictureSelectorConfig.initMultiConfig(StoreAttestationActivity.this, maxTotal);
        this.type = type;
    }

    /**
     * Reused for every preview: it is cleared and refilled with the one path being shown, then
     * passed as the img_list extra.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * 查看大图
     */
    private void viewPluImg(int type) {
        // Starts the preview with request code 10, showing the single photo at position 0;
        // onActivityResult matches code 10 to read back what remains. A type outside 1 to 3 sends
        // no img_list extra.
        Intent intent = new Intent(this, PlusImageActivity.class);
        if (type == 1) {
            this.type = 1;
            mPicList.clear();
            mPicList.add(yingye_front_picture);
            intent.putStringArrayListExtra("img_list", mPicList);

        } else if (type == 2) {
            this.type = 2;
            mPicList.clear();
            mPicList.add(idcard_front_picture);
            intent.putStringArrayListExtra("img_list", mPicList);
        } else if (type == 3) {
            this.type = 3;
            mPicList.clear();
            mPicList.add(idcard_back_picture);
            intent.putStringArrayListExtra("img_list", mPicList);
        }
        intent.putExtra("position", 0);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results count only with RESULT_OK. The three blocks below are separate ifs, each
        // testing its own request code and result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed media are used, and their compressed path is what gets
                    // stored; uncompressed entries are skipped and leave the slot unchanged. If
                    // several images come back, the last compressed one wins.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            if (type == 1) {
                                yingye_front_picture = path;
                                Picasso.with(this).load("file://" + path).
                                        memoryPolicy(MemoryPolicy.NO_CACHE).
                                        resize(300, 300).
                                        into(imgYingyeFront);
                            } else if (type == 2) {
                                idcard_front_picture = path;
                                Picasso.with(this).load("file://" + path).
                                        memoryPolicy(MemoryPolicy.NO_CACHE).
                                        resize(300, 300).
                                        into(imgIdcardFront);
                            } else if (type == 3) {
                                idcard_back_picture = path;
                                Picasso.with(this).load("file://" + path).
                                        memoryPolicy(MemoryPolicy.NO_CACHE).
                                        resize(300, 300).
                                        into(imgIdcardBack);
                            }
                        }
                    }
                    break;
            }
        }
        // The preview reports back with RESULT_IMG_LIST rather than RESULT_OK. A non-empty list
        // puts its first path back into the slot named by type; an empty list means the photo was
        // removed.
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            if (toDeletePicList.size() > 0) {
                String PicList_string = toDeletePicList.get(0);
                if (type == 1) {
                    yingye_front_picture = PicList_string;
                    Picasso.with(this).load("file://" + PicList_string)
                            .memoryPolicy(MemoryPolicy.NO_CACHE).into(imgYingyeFront);
                } else if (type == 2) {
                    idcard_front_picture = PicList_string;
                    Picasso.with(this).load("file://" + PicList_string)
                            .memoryPolicy(MemoryPolicy.NO_CACHE).into(imgIdcardFront);
                } else if (type == 3) {
                    idcard_back_picture = PicList_string;
                    Picasso.with(this).load("file://" + PicList_string)
                            .memoryPolicy(MemoryPolicy.NO_CACHE).into(imgIdcardBack);
                }
            } else {
                // Clearing the path makes the next tap open the picker again and makes submit ask
                // for this photo. The add-photo image is shown again, with img_jiazai used if that
                // image fails to load.
                if (type == 1) {
                    yingye_front_picture = "";
                    Picasso.with(this).load(R.mipmap.main_btn_gray_addphoto_default)
                            .error(R.mipmap.img_jiazai).into(imgYingyeFront);
                } else if (type == 2) {
                    idcard_front_picture = "";
                    Picasso.with(this).load(R.mipmap.main_btn_gray_addphoto_default)
                            .error(R.mipmap.img_jiazai).into(imgIdcardFront);
                } else if (type == 3) {
                    idcard_back_picture = "";
                    Picasso.with(this).load(R.mipmap.main_btn_gray_addphoto_default)
                            .error(R.mipmap.img_jiazai).into(imgIdcardBack);
                }
            }
        }
        // The city chooser's extras are applied only when choose_data is non-empty; a result
        // without it leaves the ids, the detailed address and textArea untouched.
        if (resultCode == RESULT_OK && requestCode == ChooseCityActivity.CHOOSE_CODE) {
            String choose_data = data.getStringExtra("choose_data");
            if (!TextUtils.isEmpty(choose_data)) {
                choose_data_better = data.getStringExtra("choose_data_better");
                province_id=data.getStringExtra("province_id");
                city_id=data.getStringExtra("city_id");
                town_id=data.getStringExtra("town_id");
                textArea.setText(choose_data);
            }
        }
        // Both location results write textArea, and a non-empty textArea is all the submit check
        // asks of the area. The names and coordinates read here are what the verification request
        // sends.
        if(resultCode == RESULT_OK && requestCode == MapSelectAddressActivity.LOCATION){
            latitude = data.getStringExtra("lat");
            longtitude = data.getStringExtra("long");
            addressName = data.getStringExtra("addressName");
            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            districtName = data.getStringExtra("districtName");
            textArea.setText(addressName);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    /**
     * Every outcome restarts the upload chain at the license photo. Only result code 1000 with at
     * least one address replaces the coordinates, and it uses the first address.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        //解析result获取坐标信息
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                Log.e("经纬度值", "" + address.getLatLonPoint() + "\n位置描述:" + address.getFormatAddress());
                // The coordinates are turned into strings by concatenating them with an empty
                // string, matching the string form that the map picker supplies.
                longtitude = address.getLatLonPoint().getLongitude() +"" ;
                latitude = ""+address.getLatLonPoint().getLatitude() ;
                settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), yingye_front_picture);
                submitImagePosition = 1;
            } else {
                ToastUtils.show("对不起，没有搜索到相关数据！");
                settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), yingye_front_picture);
                submitImagePosition = 1;
            }
        } else {
            // A failed search shows only the numeric code, and the upload still goes ahead with
            // whatever coordinates are already stored.
            ToastUtils.show(rCode + "");
            settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), yingye_front_picture);
            submitImagePosition = 1;
        }
    }
    /**
     * Receives every presenter result for this screen and drives the upload chain: each image
     * result moves one step forward, and the verification result ends the flow.
     */
    SettingListener settingListener = new SettingListener() {

        @Override
        public void returnErrorResult(String errorS, int total) {
            super.returnErrorResult(errorS, total);
            // Any error ends the chain. The dialog closes, and submitImagePosition keeps its value
            // until the next submit sets it back to 1.
            stopLoadingDialog();
        }
        @Override
        public void returnUploadImgBeanResult(UploadImgBean uploadImgBean, int total) {
            super.returnUploadImgBeanResult(uploadImgBean, total);
            // Each successful upload sends the next one and then advances the step, so the steps
            // run 1, 2, 3 in strict order. For example, at step 2 the ID front name is stored and
            // the ID back upload is sent.
            if (uploadImgBean.getCode() == 200) {
                if (submitImagePosition == 1) {//上传营业执照
                    settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), idcard_front_picture);
                    submitImagePosition++;
                    // The stored value is the name from the response data. Concatenating it onto
                    // an empty string gives the same text, or the string null if the name is null.
                    picture_network_yinye = "";
                    picture_network_yinye = picture_network_yinye + uploadImgBean.getData().getName();
                }else if (submitImagePosition == 2){//上传身份证正面照
                    settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), idcard_back_picture);
                    submitImagePosition++;
                    picture_network_idcard_front = "";
                    picture_network_idcard_front = picture_network_idcard_front + uploadImgBean.getData().getName();
                }else if (submitImagePosition == 3){//上传身份证反面照
                    // Step 3 uploads nothing more. It stores the last name and passes the three
                    // names to the verification request in the order ID front, ID back, license.
                    picture_network_idcard_back = "";
                    picture_network_idcard_back = picture_network_idcard_back + uploadImgBean.getData().getName();
                    // Location fields come from the map picker result (request 1000). province_id,
                    // city_id and town_id are not sent. goodTypePosition is the picked type id (1 to
                    // 4); submit asks for a type before the uploads start.
                    settingPresenter.getFindStoreVericationBeanData(PreferenceUtils.getValue("user_id", ""),
                            edCompanyname.getText().toString(),
                            provinceName,
                            cityName,
                            districtName,
                            addressName,
                            textStoreName.getText().toString(),
                            String.valueOf(goodTypePosition),
                            textUserName.getText().toString(),
                            textUserIdcard.getText().toString(),
                            picture_network_idcard_front,
                            picture_network_idcard_back,
                            picture_network_yinye,
                            latitude,
                            longtitude);
                }
            } else {
                // A non-200 code stops the chain at the current photo and shows the server's
                // message. The next submit starts again at step 1, so photos already uploaded are
                // sent once more.
                ToastUtils.show(uploadImgBean.getMessage());
                stopLoadingDialog();
            }
        }

        @Override
        public void returnFindStoreVericationBeanResult(FindStoreVericationBean findStoreVericationBean, int total) {
            super.returnFindStoreVericationBeanResult(findStoreVericationBean, total);
            // The dialog closes whatever the code, since this result is the last call of the
            // chain.
            stopLoadingDialog();
            if (findStoreVericationBean.getCode() == 200) {
                ToastUtils.show(findStoreVericationBean.getMessage());
                // On success LoginAndRegisterActivity is finished through ActivityManager,
                // MainActivity is started and this screen closes. A failure only shows the message
                // and leaves the form filled in for another try.
                ActivityManager.finishSingleActivityByClass(LoginAndRegisterActivity.class);
                IntentUtil.startActivity(StoreAttestationActivity.this, MainActivity.class);
                activityFinish();
            } else {
                ToastUtils.show(findStoreVericationBean.getMessage());
            }
        }
    };
}
