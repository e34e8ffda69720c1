/*
 * Runs the screen where a seller creates a product or edits an existing one, then sends it through
 * GoodPresenter. initData builds the two image grids, the category and spec popups and the list of
 * spec rows; in edit mode it preloads them from the launch bundle before requesting categories. A
 * publish tap validates the form and rebuilds comma-joined spec buffers. It then either submits at
 * once with the stored server image names or uploads local images through SettingPresenter. Each
 * upload answer lands in settingListener, and submitEditOrPublish sends the product once the
 * success count matches the grids that needed uploading. selectGridlayout carries which grid
 * opened the picker through to onActivityResult.
 */
package com.eb.new_line_seller.controler.manage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardarix.wxcircleaddpic.GridViewAdapter;
import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.gardarix.wxcircleaddpic.PlusImageActivity;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.adapter.GoodSortGuigeAdapter;
import com.eb.new_line_seller.controler.adapter.GoodSpecAdapter;
import com.eb.new_line_seller.controler.adapter.GoodTypeAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.MyEditText;
import com.eb.new_line_seller.controler.custom.SpinnerPopWindow;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.EditGoodBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodSpecBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGuigeBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.PublishGoodBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;
import com.eb.new_line_seller.controler.data.process.good_process.GoodListener;
import com.eb.new_line_seller.controler.data.process.good_process.GoodPresenter;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublicGoodActivity extends BaseActivity {
    /**
     * These fields are filled by PublicGoodActivity$$ViewBinder from the layout and set back to
     * null by its unbind.
     */
    @Bind(R.id.grid_first_image)
    GridView gridFirstImage;
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_way)
    ImageView imgWay;
    @Bind(R.id.edit_des)
    MyEditText editDes;
    @Bind(R.id.btn_public)
    Button btnPublic;
    @Bind(R.id.text_again_post_type)
    TextView textAgainPostType;
    @Bind(R.id.ll_select_type)
    LinearLayout llSelectType;
    @Bind(R.id.ll_good_type)
    LinearLayout llGoodType;
    @Bind(R.id.text_again_post_spec)
    TextView textAgainPostSpec;
    @Bind(R.id.ll_select_spec)
    LinearLayout llSelectSpec;
    @Bind(R.id.ll_good_spec)
    LinearLayout llGoodSpec;
    @Bind(R.id.text_type)
    TextView textType;
    @Bind(R.id.text_spec)
    TextView textSpec;
    @Bind(R.id.edit_good_name)
    EditText editGoodName;
    @Bind(R.id.edit_good_price)
    EditText editGoodPrice;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.grid_first_detail_image)
    GridView gridFirstDetailImage;
    @Bind(R.id.text_add_guige)
    TextView textAddGuige;
    @Bind(R.id.btn_sold_out)
    Button btnSoldOut;

    List<String> goodImages = new ArrayList<>();
    /**
     * Holds the main image entries. After picking they are local compressed file paths; in edit
     * mode they are server image URLs. Uploads open each entry as a File path.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Holds the detail image entries in the same way. Both lists are handed by reference to their
     * GridViewAdapter, so they are always changed in place and the adapter notified, never
     * replaced.
     */
    private ArrayList<String> mPicListDetail = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter ,mStoreDetailGridViewAddImgAdapter;
    /**
     * Records which grid last opened the picker (1 for main, 2 for detail) and is 0 before the
     * first tap. onActivityResult relies on it because the returned result does not say which grid
     * asked.
     */
    int selectGridlayout = 0;
    private GoodPresenter goodPresenter;
    private SettingPresenter settingPresenter;

    private GoodTypeAdapter goodTypeAdapter;
    private GoodSpecAdapter goodSpecAdapter;

    private SpinnerPopWindow goodTypePop, goodSpecPop;
    /**
     * goodTypePosition and goodSpecPosition are indexes into adapter data, with -1 meaning nothing
     * is chosen. goodTypeId is the category id passed in for editing; it preselects the category
     * when the list arrives.
     */
    private int goodTypePosition = -1, goodSpecPosition = -1, goodTypeId;
    /**
     * Counts successful uploads across both grids for the current attempt. It is reset on each
     * publish tap. uploadWaitNum counts the uploads sent and not yet answered.
     */
    private int uploadNum = 0, uploadWaitNum = 0;
    /**
     * Collect the server names of successful uploads, main and detail kept apart, each name
     * followed by a comma that is cut off before sending.
     */
    private StringBuffer uploadImgStr = new StringBuffer(), uploadImgDetailStr = new StringBuffer();
    /**
     * Hold the comma-separated server image names of the product being edited. An empty string
     * means that grid must be uploaded. refreshAdapter empties one when its grid is re-picked, so
     * only replaced grids are uploaded.
     */
    String editImg_server = "", editImg_server_detail = "";
    private GoodGlBean.DataBean dataBean;
    private String goodsId;
    private boolean isEdit;
    GoodSortGuigeAdapter goodSortGuigeAdapter;
    List<GoodGuigeBean> goodGuigeList = new ArrayList<>();

    /**
     * judgeGuigeWrite fills these with each spec row's price, name and id, each entry followed by
     * a comma. Rows are written in order, so the three lists stay aligned by position.
     */
    StringBuffer storePrice = new StringBuffer();
    StringBuffer storeGuige = new StringBuffer();
    StringBuffer storeGuigeId = new StringBuffer();
    /**
     * These are the result codes that judgeGuigeWrite returns.
     */
    static int SUCCESS=2;
    static int FAIL=0;
    static int NUM_FAIL=1;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_public_good;
    }

    @Override
    protected void initData() {
        textTitle.setText("发布商品");
        initGridView();
        initStoreDetailGridView();
        popup();
        initEdit();
        goodPresenter = new GoodPresenter(goodListener, this);
        settingPresenter = new SettingPresenter(settingListener, this);
        goodPresenter.goodType();
    }

    /**
     * Creates both popups over empty adapters, and goodListener fills them later. Picking a row
     * stores its index, shows its name and closes the popup.
     */
    private void popup() {
        goodTypeAdapter = new GoodTypeAdapter(new ArrayList<>());
        goodSpecAdapter = new GoodSpecAdapter(new ArrayList<>());
        goodTypePop = new SpinnerPopWindow<>(this, goodTypeAdapter);
        goodSpecPop = new SpinnerPopWindow<>(this, goodSpecAdapter);
        goodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textType.setText(goodTypeAdapter.getData().get(position).getTypeName());
                goodTypePosition = position;
                goodTypePop.dismiss();
            }
        });
        goodSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textSpec.setText(goodSpecAdapter.getData().get(position).getSpecName());
                goodSpecPosition = position;
                goodSpecPop.dismiss();
            }
        });
    }

    /**
     * Reads the launch bundle. In edit mode the product's name, description, category, spec rows
     * and both image grids are filled from the serialized bean. Otherwise one empty spec row is
     * added for the seller to fill in.
     */
    private void initEdit() {
        isEdit = baseBundle.getBoolean("isEdit");
        if (isEdit) {
            goodsId = baseBundle.getString("goodsId");
            String state = baseBundle.getString("state");
            goodTypeId = baseBundle.getInt("goodTypeId", 0);
            // The sold-out button shows only for a non-empty goodsId whose state is "0".
            if (!TextUtils.isEmpty(goodsId) && "0".equals(state)) {
                btnSoldOut.setVisibility(View.VISIBLE);
            } else {
                btnSoldOut.setVisibility(View.GONE);
            }
            dataBean = (GoodGlBean.DataBean) baseBundle.getSerializable("GoodGlBean.DataBean");
            String goodTypeName = dataBean.getGoodTypeName();
            String goodsName = dataBean.getGoodsName();
            String goodsDescribe = dataBean.getGoodsDescribe();
            String spcPrices = dataBean.getSpcPrices();
            String spcNames = dataBean.getSpcNames();
            String spcIds = dataBean.getSpcIds();
            String images=dataBean.getGoodsimages();
            String goodDetailImgs=dataBean.getGoodDetailImgs();
            editImg_server=images;
            editImg_server_detail=goodDetailImgs;
            editGoodName.setText(goodsName);
            editDes.setText(goodsDescribe);
            textType.setText(goodTypeName);

            // The loop walks the prices and indexes names and ids at the same position, so the ids
            // and names strings need at least as many comma-separated entries as prices. For ids
            // "5,6", prices "10,20" and names "S,L" it builds rows (5, 10, S) and (6, 20, L).
            String[] spcPrices_array = spcPrices.split(",");
            String[] spcNames_array = spcNames.split(",");
            String[] spcIds_array = spcIds.split(",");
            for (int i = 0; i < spcPrices_array.length; i++) {
                goodGuigeList.add(new GoodGuigeBean(spcIds_array[i], spcPrices_array[i], spcNames_array[i]));
            }
            initRecyclerview();
            // Server names become full URLs for display only. editImg_server and
            // editImg_server_detail keep the bare names, which are what gets submitted if a grid
            // is left unchanged.
            String[] images_array = images.split(",");
            String[] goodDetailImgs_array = goodDetailImgs.split(",");
            for (int i = 0; i < images_array.length; i++) {
                mPicList.add("http://shop-server.example/new_line_server/images/"+images_array[i]);
            }
            mGridViewAddImgAdapter.notifyDataSetChanged();

            for (int i = 0; i < goodDetailImgs_array.length; i++) {
                mPicListDetail.add("http://shop-server.example/new_line_server/images/"+goodDetailImgs_array[i]);
            }
            mStoreDetailGridViewAddImgAdapter.notifyDataSetChanged();
        } else {
            goodGuigeList.add(new GoodGuigeBean());
            initRecyclerview();
        }
    }


    private void initRecyclerview() {
        // Nested scrolling is turned off so the spec rows scroll with the page rather than on
        // their own.
        goodSortGuigeAdapter = new GoodSortGuigeAdapter(this, goodGuigeList, "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(goodSortGuigeAdapter);
    }

    @OnClick({R.id.btn_public, R.id.ll_good_type, R.id.ll_good_spec, R.id.text_add_guige,
            R.id.btn_sold_out, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_public:
                if (goodTypePosition == -1) {
                    ToastUtils.show("请选择商品分类");
                    break;
                }
                if (TextUtils.isEmpty(editGoodName.getText().toString())) {
                    ToastUtils.show("请输入商品名称");
                    break;
                }
                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入商品详情");
                    break;
                }
                // judgeGuigeWrite runs once per check here; only its result code matters at this
                // point.
                if (judgeGuigeWrite()==FAIL) {
                    ToastUtils.show("商品规格填写不完整");
                    break;
                }
                if (judgeGuigeWrite()==NUM_FAIL) {
                    ToastUtils.show("商品规格的价格不能为零");
                    break;
                }
                if (mPicList.size() == 0) {
                    ToastUtils.show("请至少上传一张商品的图片");
                    break;
                }
                if (mPicListDetail.size() == 0) {
                    ToastUtils.show("请至少上传一张商品详情的图片");
                    break;
                }
                // Uploads of an earlier attempt are still out: their answers would count toward
                // this one, so the tap waits until they are all in.
                if (uploadWaitNum > 0) {
                    break;
                }
                // A new attempt starts from empty tallies so that names left from a failed attempt
                // are not sent.
                uploadNum = 0;
                uploadImgStr = new StringBuffer();
                uploadImgDetailStr = new StringBuffer();
                // Rebuilds the spec buffers from the current rows right before submitting. The
                // submit paths cut the last character of each buffer, which is the trailing comma
                // written here.
                judgeGuigeWrite();
                submitUPImg();
                break;
            case R.id.ll_good_type:
                // With no categories loaded, a tap re-requests them instead of opening an empty
                // popup; the seller has to tap again once they arrive. The spec branch below works
                // the same way.
                if (goodTypeAdapter.getData().size() != 0) {
                    goodTypePop.showAsDropDown(llSelectType);
                } else {
                    goodPresenter.goodType();
                }
                break;
            case R.id.ll_good_spec:
                if (goodSpecAdapter.getData().size() != 0) {
                    goodSpecPop.showAsDropDown(llSelectSpec);
                } else {
                    goodPresenter.goodSpec();
                }
                break;
            case R.id.text_add_guige:
                // Adds an empty spec row for the seller to fill in.
                goodSortGuigeAdapter.setGoodGuigeList(new GoodGuigeBean());
                break;
            case R.id.btn_sold_out:
                if (!TextUtils.isEmpty(goodsId)) {
                    // The loading dialog is closed again in goodSoldOutBean.
                    startLoadingDialog();
                    goodPresenter.goodSoldOut(goodsId);
                }
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }
    /**
     * Walks the spec rows in order and appends each row's price, name and id to the buffers. It
     * returns FAIL at the first row with an empty field or a price that does not parse, NUM_FAIL
     * at the first price of zero or below, and SUCCESS otherwise. Rows (12.5, L, 3) then (0, M, 4)
     * leave "12.5," in storePrice and return NUM_FAIL. On failure the buffers stay partly filled
     * until the next call resets them.
     */
    private int judgeGuigeWrite(){
        storePrice = new StringBuffer();
        storeGuige = new StringBuffer();
        storeGuigeId = new StringBuffer();
        int result;
        for (int i = 0; i < goodSortGuigeAdapter.getGoodGuigeList().size(); i++) {
            String goodPrice = goodSortGuigeAdapter.getGoodGuigeList().get(i).getGoodPrice();
            String goodGuige = goodSortGuigeAdapter.getGoodGuigeList().get(i).getGoodGuige();
            String goodSpcId = goodSortGuigeAdapter.getGoodGuigeList().get(i).getSpcId();
            if (TextUtils.isEmpty(goodPrice) || TextUtils.isEmpty(goodGuige) || TextUtils.isEmpty(goodSpcId)) {
                result=FAIL;
                return  result;
            }
            try {
                if(Double.parseDouble(goodPrice)>0){
                    storePrice.append(goodPrice);
                    storePrice.append(",");
                    storeGuige.append(goodGuige);
                    storeGuige.append(",");
                    storeGuigeId.append(goodSpcId);
                    storeGuigeId.append(",");
                }else {
                    result=NUM_FAIL;
                    return result;
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
                result=FAIL;
                return result;
            }
        }
        result=SUCCESS;
        return result;
    }
    /**
     * Picks a path by which server-name strings are empty. Both empty, as for a new product or
     * when both grids were re-picked, uploads every image of both grids, tagged 1 for main and 2
     * for detail. One empty uploads only that grid. Neither empty sends the edit or publish at
     * once. Each upload raises uploadWaitNum, which blocks a new tap until every answer is back.
     */
    private void submitUPImg() {
        if (TextUtils.isEmpty(editImg_server)&&TextUtils.isEmpty(editImg_server_detail)) {
            for (int i = 0; i < mPicList.size(); i++) {
                uploadWaitNum++;
                settingPresenter.getUploadImgBeanData(new File(mPicList.get(i)), 1);
            }
            for (int i = 0; i < mPicListDetail.size(); i++) {
                uploadWaitNum++;
                settingPresenter.getUploadImgBeanData(new File(mPicListDetail.get(i)), 2);
            }
        }else if(TextUtils.isEmpty(editImg_server)&&!TextUtils.isEmpty(editImg_server_detail)){
            for (int i = 0; i < mPicList.size(); i++) {
                uploadWaitNum++;
                settingPresenter.getUploadImgBeanData(new File(mPicList.get(i)), 1);
            }
        }else if(!TextUtils.isEmpty(editImg_server)&&TextUtils.isEmpty(editImg_server_detail)) {
            for (int i = 0; i < mPicListDetail.size(); i++) {
                uploadWaitNum++;
                settingPresenter.getUploadImgBeanData(new File(mPicListDetail.get(i)), 2);
            }
        }else {
            // Both grids kept their server names, so nothing is uploaded. goodTypePosition is a
            // valid index here because the publish branch refuses -1.
            if (isEdit) {
                goodPresenter.EditGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                        editGoodName.getText().toString(), editDes.getText().toString(),
                        editImg_server, editImg_server_detail,
                        storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                        storePrice.deleteCharAt(storePrice.length()-1).toString(), "0",
                        goodsId, storeGuigeId.deleteCharAt(storeGuigeId.length()-1).toString());
            } else {
                goodPresenter.publishGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                        editGoodName.getText().toString(), editDes.getText().toString(),
                        editImg_server, editImg_server_detail,
                        storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                        storePrice.deleteCharAt(storePrice.length()-1).toString(), "0");
            }
        }

    }

    GoodListener goodListener = new GoodListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            // For method type 2, the upload tallies and name buffers are cleared so the next tap
            // counts from zero.
            if (methodType == 2) {
                uploadNum = 0;
                uploadImgStr = new StringBuffer();
                uploadImgDetailStr = new StringBuffer();
            }
        }

        @Override
        public void publishGood(PublishGoodBean publishGoodBean, int code) {
            super.publishGood(publishGoodBean, code);
            // The screen closes only on a 200 answer; on any other code it stays open so the
            // seller can retry.
            if (code == 200) {
                activityFinish();
            }
        }

        @Override
        public void goodType(GetGoodTypeBean getGoodTypeBean, int code) {
            super.goodType(getGoodTypeBean, code);
            if (code == 200) {
                // Finds the category whose id equals goodTypeId. The loop does not break, so the
                // last match wins.
                for (int i = 0; i < getGoodTypeBean.getData().size(); i++) {
                    if (getGoodTypeBean.getData().get(i).getTypeId() == goodTypeId) {
                        goodTypePosition = i;
                    }
                }
                goodTypeAdapter.setNewData(getGoodTypeBean.getData());
                // Once the categories have loaded, the category selector is shown in place of
                // textAgainPostType.
                textAgainPostType.setVisibility(View.GONE);
                llSelectType.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void editGoodBean(EditGoodBean editGoodBean, int code) {
            super.editGoodBean(editGoodBean, code);
            stopLoadingDialog();
            if (code == 200) {
                activityFinish();
            }
        }

        @Override
        public void goodSoldOutBean(GoodSoldOutBean goodSoldOutBean, int code) {
            super.goodSoldOutBean(goodSoldOutBean, code);
            stopLoadingDialog();
            // Success is decided by the code inside the bean, not by the code argument. The
            // server's message is shown either way, and the screen closes only on success.
            if (goodSoldOutBean.getCode() == 200) {
                ToastUtils.show(goodSoldOutBean.getMessage());
                finish();
            } else {
                ToastUtils.show(goodSoldOutBean.getMessage());
            }
        }

        @Override
        public void goodSpec(GetGoodSpecBean getGoodSpecBean, int code) {
            super.goodSpec(getGoodSpecBean, code);
            if (code == 200) {
                goodSpecAdapter.setNewData(getGoodSpecBean.getData());
                textAgainPostSpec.setVisibility(View.GONE);
                llSelectSpec.setVisibility(View.VISIBLE);
            }
        }
    };
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // An upload that got no answer: nothing is sent for this attempt.
            uploadWaitNum--;
            ToastUtils.show("上传图片失败，请重新上传");
        }

        @Override
        public void uploadImg(UploadImgBean uploadImgBean, int code, int imgType) {
            // imgType echoes the 1 or 2 passed to getUploadImgBeanData and routes the returned
            // name to the main or detail buffer. A non-200 answer is not counted, so the expected
            // total is never reached and nothing is sent for this attempt.
            super.uploadImg(uploadImgBean, code, imgType);
            uploadWaitNum--;
            if (code == 200) {
                uploadNum++;
                if (imgType == 1) {
                    uploadImgStr.append(uploadImgBean.getData().getName());
                    uploadImgStr.append(",");
                } else if (imgType == 2) {
                    uploadImgDetailStr.append(uploadImgBean.getData().getName());
                    uploadImgDetailStr.append(",");
                }
               // Runs after every successful upload; it only sends once the count is complete.
               submitEditOrPublish();
            } else {
                ToastUtils.show("上传图片失败，请重新上传");
            }
        }
    };
    /**
     * Uses the same cases as submitUPImg, expecting as many successes as there are images in the
     * grids that were uploaded. For a new product with 2 main images and 1 detail image, the first
     * two successes send nothing. After the third, uploadNum is 3, which equals 2 + 1, so
     * publishGood receives names like "a,b" and "c" with the trailing commas cut. The case where
     * neither name string is empty needs no branch here, since submitUPImg sent directly.
     */
    private void submitEditOrPublish(){
        if (TextUtils.isEmpty(editImg_server)&&TextUtils.isEmpty(editImg_server_detail)) {
            if (uploadNum == mPicList.size() + mPicListDetail.size()) {
                if (isEdit) {
                    goodPresenter.EditGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            uploadImgStr.deleteCharAt(uploadImgStr.length()-1).toString(),
                            uploadImgDetailStr.deleteCharAt(uploadImgDetailStr.length()-1).toString(),
                            storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                            storePrice.deleteCharAt(storePrice.length()-1).toString(), "0",
                            goodsId, storeGuigeId.deleteCharAt(storeGuigeId.length()-1).toString());
                } else {
                    goodPresenter.publishGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            uploadImgStr.deleteCharAt(uploadImgStr.length()-1).toString(),
                            uploadImgDetailStr.deleteCharAt(uploadImgDetailStr.length()-1).toString(),
                            storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                            storePrice.deleteCharAt(storePrice.length()-1).toString(), "0");

                }
            }
        }else if(TextUtils.isEmpty(editImg_server)&&!TextUtils.isEmpty(editImg_server_detail)){
            // Only the main grid was uploaded, so the stored detail names are sent as they are.
            if (uploadNum == mPicList.size() ) {
                if (isEdit) {
                    goodPresenter.EditGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            uploadImgStr.deleteCharAt(uploadImgStr.length()-1).toString(),
                            editImg_server_detail,
                            storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                            storePrice.deleteCharAt(storePrice.length()-1).toString(), "0",
                            goodsId, storeGuigeId.deleteCharAt(storeGuigeId.length()-1).toString());
                } else {
                    goodPresenter.publishGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            uploadImgStr.deleteCharAt(uploadImgStr.length()-1).toString(),
                            editImg_server_detail,
                            storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                            storePrice.deleteCharAt(storePrice.length()-1).toString(), "0");

                }
            }
        }else if(!TextUtils.isEmpty(editImg_server)&&TextUtils.isEmpty(editImg_server_detail)) {
            // Only the detail grid was uploaded, so the stored main names are sent as they are.
            if (uploadNum == mPicListDetail.size()) {
                if (isEdit) {
                    goodPresenter.EditGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            editImg_server,
                            uploadImgDetailStr.deleteCharAt(uploadImgDetailStr.length()-1).toString(),
                            storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                            storePrice.deleteCharAt(storePrice.length()-1).toString(), "0",
                            goodsId, storeGuigeId.deleteCharAt(storeGuigeId.length()-1).toString());
                } else {
                    goodPresenter.publishGood("" + goodTypeAdapter.getData().get(goodTypePosition).getTypeId(),
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            editImg_server,
                            uploadImgDetailStr.deleteCharAt(uploadImgDetailStr.length()-1).toString(),
                            storeGuige.deleteCharAt(storeGuige.length()-1).toString(),
                            storePrice.deleteCharAt(storePrice.length()-1).toString(), "0");
                }
            }
        }
    }
    private void initGridView() {
        // Any tap on the main grid marks grid 1 and opens the multi-image picker; each branch does
        // the same thing.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 3);
        gridFirstImage.setAdapter(mGridViewAddImgAdapter);
        gridFirstImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 3) {//如果三个图片
                        selectGridlayout = 1;
                        selectPic(AppDataConfig.SELECT_PIC_NUM_3);
                    } else {
                        selectGridlayout = 1;
                        selectPic(AppDataConfig.SELECT_PIC_NUM_3);
                    }
                } else {
                    selectGridlayout = 1;
                    selectPic(AppDataConfig.SELECT_PIC_NUM_3);
                }
            }
        });
    }

    //第二个四方图
    private void initStoreDetailGridView() {
        // Any tap on the detail grid marks grid 2 and opens the picker, as with the main grid.
        mStoreDetailGridViewAddImgAdapter = new GridViewAdapter(this, mPicListDetail, 3);
        gridFirstDetailImage.setAdapter(mStoreDetailGridViewAddImgAdapter);
        gridFirstDetailImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == parent.getChildCount() - 1) {
                    if (mPicListDetail.size() == 3) {//如果三个图片
                        selectGridlayout = 2;
                        selectPic(AppDataConfig.SELECT_PIC_NUM_3);
                    } else {
                        selectGridlayout = 2;
                        selectPic(AppDataConfig.SELECT_PIC_NUM_3);
                    }
                } else {
                    selectGridlayout = 2;
                    selectPic(AppDataConfig.SELECT_PIC_NUM_3);
                }
            }
        });
    }

    //点击查看图片
    private void viewPluImg(int position) {
        // Opens the preview screen with request code 10, whose result onActivityResult handles.
        if (selectGridlayout == 1) {
            Intent intent = new Intent(this, PlusImageActivity.class);
            intent.putStringArrayListExtra("img_list",
                    mPicList);
            intent.putExtra("position", position);
            startActivityForResult(intent, 10);
        } else if (selectGridlayout == 2) {
            Intent intent = new Intent(this, PlusImageActivity.class);
            intent.putStringArrayListExtra("img_list",
                    mPicList);
            intent.putExtra("position", position);
            startActivityForResult(intent, 10);
        }
    }

    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    //回调结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择图片后刷新界面
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
        // Request 10 returns from the preview screen. Its list replaces whichever grid
        // selectGridlayout names.
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {//查看图片后返回，刷新界面
            if (selectGridlayout == 1) {
                ArrayList<String> toDeletePicList =
                        data.getStringArrayListExtra("img_list");
                mPicList.clear();
                mPicList.addAll(toDeletePicList);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            } else if (selectGridlayout == 2) {
                ArrayList<String> toDeletePicList =
                        data.getStringArrayListExtra("img_list");
                mPicListDetail.clear();
                mPicListDetail.addAll(toDeletePicList);
                mStoreDetailGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole grid with the new selection and empties that grid's server-name string,
     * so the next publish uploads it. Only compressed entries are kept: choosing 3 images of which
     * 2 are compressed leaves 2 paths.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        if (selectGridlayout == 1) {
            mPicList.clear();
            editImg_server="";
            for (LocalMedia localMedia : picList) {
                if (localMedia.isCompressed()) {
                    String compressPath = localMedia.getCompressPath();
                    mPicList.add(compressPath);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        } else if (selectGridlayout == 2) {
            editImg_server_detail="";
            mPicListDetail.clear();
            for (LocalMedia localMedia : picList) {
                if (localMedia.isCompressed()) {
                    String compressPath = localMedia.getCompressPath();
                    mPicListDetail.add(compressPath);
                    mStoreDetailGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
