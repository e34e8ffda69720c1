/*
 * Screen for publishing a new service or editing an existing one: name, description, type, one or
 * more spec rows with prices, and a grid of pictures. initData builds the picture grid, the two
 * pop-ups and the spec list, fills the form from the bundle in edit mode, and requests the type
 * list. On publish the fields are checked in turn. Each new picture is then uploaded through
 * SettingPresenter, and the last successful answer sends the joined image names and spec strings
 * through ServerPresenter. Pictures still unchanged from the edit bundle are sent by name without
 * uploading. The listener callbacks close the loading dialog and close the screen on success.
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
import com.eb.new_line_seller.controler.adapter.ServerSpecAdapter;
import com.eb.new_line_seller.controler.adapter.ServerTypeAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.MyEditText;
import com.eb.new_line_seller.controler.custom.SpinnerPopWindow;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGuigeBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.EditServerBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.PublishServerBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublicServerActivity extends BaseActivity {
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
    @Bind(R.id.view_select_type)
    View viewSelectType;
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
    @Bind(R.id.text_add_guige)
    TextView textAddGuige;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.grid_first_detail_image)
    GridView gridFirstDetailImage;
    @Bind(R.id.btn_sold_out)
    Button btnSoldOut;
    List<String> goodImages = new ArrayList<>();
    /**
     * Set only in edit mode, from the bundle's "ServerGlBean.DataBean" entry. It is read once in
     * initEdit to fill the form.
     */
    private ServerGlBean.DataBean dataBean;
    private ServerSpecAdapter serverSpecAdapter;
    private ServerTypeAdapter serverTypeAdapter;
    /**
     * Each pop-up wraps one of the adapters above. It is shown only once its adapter holds data.
     */
    private SpinnerPopWindow serverSpecPop, serverTypePop;
    /**
     * serverTypePosition and serverSpecPosition are -1 until a row is chosen, and publishing is
     * blocked while the type is -1. serviceTypeId is used to preselect the type once the list
     * loads. uploadWaitNum counts the picture uploads sent and not yet answered.
     */
    private int serverTypePosition = -1,serviceTypeId = 0, serverSpecPosition = -1,uploadNum = 0,uploadWaitNum = 0;
    /**
     * Collects the server name of each uploaded picture, each followed by a comma. uploadNum
     * counts the successful uploads of the current attempt, and both are reset on every publish
     * tap.
     */
    private StringBuffer uploadImgStr = new StringBuffer();
    /**
     * Comma-joined image names from the edit bundle. While it is non-empty, submit sends these
     * names and uploads nothing. refreshAdapter empties it when new pictures are picked.
     */
    String editImg_server = "";
    /**
     * Id of the service being edited. It is needed by EditServer and by the sold-out request.
     */
    private String serId;
    /**
     * Chooses between EditServer and publishServer when the form is submitted.
     */
    private boolean isEdit;
    private SettingPresenter settingPresenter;
    private ServerPresenter serverPresenter;
    /**
     * Spec rows handed to GoodSortGuigeAdapter. The checks read the rows back through the
     * adapter's getGoodGuigeList(), not from this field.
     */
    List<GoodGuigeBean> goodGuigeList = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_public_server;
    }

    /**
     * The order matters. initGridView must create mGridViewAddImgAdapter before initEdit adds
     * edit-mode pictures and refreshes it. popup must create serverTypeAdapter before the type
     * callback fills it.
     */
    @Override
    protected void initData() {
        textTitle.setText("发布服务");
        initGridView();
        popup();
        initEdit();
        serverPresenter = new ServerPresenter(serverListener,this);
        settingPresenter = new SettingPresenter(settingListener,this);
        // The type list is requested right away, so the type id from the edit bundle can be
        // matched to a row as soon as the list arrives.
        serverPresenter.serverType();
    }



    private void initEdit() {
        // Edit mode requires the bundle to also carry serId, state, serviceTypeId and the DataBean
        // entry. The DataBean is read without a null check.
        isEdit = baseBundle.getBoolean("isEdit");
        if (isEdit) {
            serId = baseBundle.getString("serId");
            String state = baseBundle.getString("state");
            serviceTypeId = baseBundle.getInt("serviceTypeId",0);
            // The sold-out button shows only for an existing service (non-empty serId) whose state
            // is "0".
            if(!TextUtils.isEmpty(serId) && "0".equals(state)){
                btnSoldOut.setVisibility(View.VISIBLE);
            }else{
                btnSoldOut.setVisibility(View.GONE);
            }
            dataBean = (ServerGlBean.DataBean) baseBundle.getSerializable("ServerGlBean.DataBean");
            String serviceTypeName = dataBean.getServiceTypeName();
            String serName = dataBean.getSerName();
            String serviceDescribe = dataBean.getServiceDescribe();
            String spcPrices = dataBean.getSpcPrices();
            String spcNames = dataBean.getSpcNames();
            String spcIds = dataBean.getSpcIds();
            String images = dataBean.getImages();
            editImg_server = images;
            editGoodName.setText(serName);
            editDes.setText(serviceDescribe);
            textType.setText(serviceTypeName);
            // The arrays start empty, so a failed split leaves the spec list with no rows.
            String[] spcPrices_array =new String[0], spcNames_array =new String[0], spcIds_array = new String[0];
            try {
                // For example, prices "10,20", names "A,B" and ids "3,4" give two rows, (3, 10, A)
                // and (4, 20, B). The constructor takes them as id, price, name.
                spcPrices_array = spcPrices.split(",");
                spcNames_array = spcNames.split(",");
                spcIds_array = spcIds.split(",");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The row count follows the number of prices. If names or ids have fewer entries, the
            // index error is caught and the rows built so far are kept.
            try {
                for (int i = 0; i < spcPrices_array.length; i++) {
                    goodGuigeList.add(new GoodGuigeBean(spcIds_array[i],spcPrices_array[i], spcNames_array[i]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter is created only after the list is filled, so it starts with the edit
            // rows.
            initRecyclerview();
            // Empty pieces are skipped, so "a.jpg,,b.jpg" gives two pictures. Each name is
            // prefixed with the server image path so the grid can load it.
            String[] split = images.split(",");
            for (int j = 0; j < split.length; j++) {
                if (!TextUtils.isEmpty(split[j])) {
                    mPicList.add("http://server.example/new_line_server/images/" + split[j]);
                }
            }

            mGridViewAddImgAdapter.notifyDataSetChanged();
        }else{
            // A new service starts with one blank spec row for the user to fill.
            goodGuigeList.add(new GoodGuigeBean());
            initRecyclerview();
        }
    }

    /**
     * Both adapters start empty. They are filled with setNewData when the type or spec list
     * arrives.
     */
    private void popup() {
        serverTypeAdapter = new ServerTypeAdapter(new ArrayList<GetGoodTypeBean.DataBean>());
        serverSpecAdapter = new ServerSpecAdapter(new ArrayList<GetGoodTypeBean.DataBean>());
        serverTypePop = new SpinnerPopWindow<GetGoodTypeBean.DataBean>(
                this,serverTypeAdapter);
        serverSpecPop = new SpinnerPopWindow<GetGoodTypeBean.DataBean>(
                this, serverSpecAdapter);
        serverTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textType.setText(serverTypeAdapter.getData().get(position).getTypeName());
                // This index refers to the adapter's current data. Submit reads
                // getData().get(serverTypePosition) to get the type id.
                serverTypePosition = position;
                serverTypePop.dismiss();
            }
        });
        serverSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textSpec.setText(serverSpecAdapter.getData().get(position).getTypeName());
                serverSpecPosition = position;
                serverSpecPop.dismiss();
            }
        });
    }

    GoodSortGuigeAdapter goodSortGuigeAdapter;
    private void initRecyclerview() {
        // The list is handed to the adapter, and new rows are added through the adapter
        // (setGoodGuigeList).
        goodSortGuigeAdapter = new GoodSortGuigeAdapter(this, goodGuigeList,"2");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling off, the list scrolls together with its parent instead of by
        // itself.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(goodSortGuigeAdapter);
    }

    @OnClick({R.id.btn_public, R.id.ll_good_type, R.id.ll_good_spec, R.id.text_add_guige,R.id.btn_sold_out,R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checks run in order. The first one that fails shows its toast and ends the tap
            // without submitting.
            case R.id.btn_public:
                if (serverTypePosition == -1) {
                    ToastUtils.show("请选择服务分类");
                    break;
                }
                if (TextUtils.isEmpty(editGoodName.getText().toString())) {
                    ToastUtils.show("请输入服务名称");
                    break;
                }
                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入服务详情");
                    break;
                }
                // Each call rebuilds the three spec buffers. FAIL means a row has an empty field
                // or a price that is not a number.
                if(judgeGuigeWrite() == FAIL){
                    ToastUtils.show("服务规格填写不完整");
                    break;
                }
                // For example, a row priced "0" or "-5" gives NUM_FAIL.
                if(judgeGuigeWrite() == NUM_FAIL){
                    ToastUtils.show("服务规格的价格不能为零");
                    break;
                }
                if (mPicList.size() == 0) {
                    ToastUtils.show("请至少上传一张服务的图片");
                    break;
                }
                // Uploads of an earlier attempt are still out: their answers would count toward
                // this one, so the tap waits until they are all in.
                if (uploadWaitNum > 0) {
                    break;
                }
                startLoadingDialog();
                uploadNum = 0;
                uploadImgStr = new StringBuffer();
                // Rebuilds the buffers for this attempt. The submit methods delete one trailing
                // comma from each buffer, so the buffers must be freshly built.
                judgeGuigeWrite();
                submitUPImg();
                break;
            case R.id.ll_good_type:
                // If the types never loaded (for example, the first request failed), the tap
                // requests them again instead of opening an empty pop-up.
                if(serverTypeAdapter.getData().size() != 0){
                    serverTypePop.showAsDropDown(viewSelectType);
                }else {
                    serverPresenter.serverType();
                }
                break;
            case R.id.ll_good_spec:
                if(serverSpecAdapter.getData().size() != 0){
                    // The spec pop-up opens below the spec row, while the type pop-up uses
                    // viewSelectType as its anchor.
                    serverSpecPop.showAsDropDown(llSelectSpec);
                }else{
                    serverPresenter.serverSpec();
                }
                break;
            case R.id.text_add_guige:
                // Adds a blank spec row through the adapter, so the new row appears in the list.
                goodSortGuigeAdapter.setGoodGuigeList(new GoodGuigeBean());
                break;
            case R.id.btn_sold_out:
                // Nothing is sent without a service id. The sold-out callback closes the screen on
                // success.
                if(!TextUtils.isEmpty(serId)){
                    startLoadingDialog();
                    serverPresenter.serverSoldOut(serId);
                }
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    /**
     * 判断商品规格是否填的完整
     */
    static int SUCCESS = 2;
    static int FAIL = 0;
    static int NUM_FAIL = 1;
    /**
     * Each buffer ends with a comma after every entry, for example "10,20,".
     */
    StringBuffer storePrice = new StringBuffer();
    StringBuffer storeGuige = new StringBuffer();
    StringBuffer storeGuigeId = new StringBuffer();
    /**
     * Walks the adapter's rows in order and returns at the first bad row, so the buffers then hold
     * only the rows before it. For example, rows (3, "10", A) and (4, "0", B) append the first
     * row, then return NUM_FAIL. An empty list returns SUCCESS with empty buffers.
     */
    private int judgeGuigeWrite() {
        storePrice = new StringBuffer();
        storeGuige = new StringBuffer();
        storeGuigeId = new StringBuffer();
        for (int i = 0; i < goodSortGuigeAdapter.getGoodGuigeList().size(); i++) {
            String goodPrice = goodSortGuigeAdapter.getGoodGuigeList().get(i).getGoodPrice();
            String goodGuige = goodSortGuigeAdapter.getGoodGuigeList().get(i).getGoodGuige();
            String goodSpcId = goodSortGuigeAdapter.getGoodGuigeList().get(i).getSpcId();
            if (!(TextUtils.isEmpty(goodPrice) || TextUtils.isEmpty(goodGuige)||TextUtils.isEmpty(goodSpcId))) {
                try {
                    if(Double.parseDouble(goodPrice) > 0){
                        storePrice.append(goodPrice);
                        storePrice.append(",");
                        storeGuige.append(goodGuige);
                        storeGuige.append(",");
                        storeGuigeId.append(goodSpcId);
                        storeGuigeId.append(",");
                    }else{
                        return NUM_FAIL;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return FAIL;
                }
            } else {
                return FAIL;
            }
        }
        return SUCCESS;
    }
    /**
     * With no image names kept from the edit bundle, every picture path is uploaded as a file with
     * image type 1, and the answers drive submitEditOrPublish. Otherwise the kept names are sent
     * at once.
     */
    private void submitUPImg() {
        if(TextUtils.isEmpty(editImg_server)){
            for (int j = 0; j < mPicList.size(); j++) {
                // Counted before sending, so a publish tap made while answers are still out is
                // ignored.
                uploadWaitNum++;
                settingPresenter.getUploadImgBeanData(new File(mPicList.get(j)),1);
            }
        }else{
            try {
                if (isEdit) {
                    // deleteCharAt drops each buffer's trailing comma ("10,20," becomes "10,20").
                    // Editing also sends serId and the spec ids, while publishing sends neither.
                    serverPresenter.EditServer(serverTypeAdapter.getData().get(serverTypePosition).getTypeId() +"",
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            editImg_server, storeGuige.deleteCharAt(storeGuige.length() - 1).toString(),
                            storePrice.deleteCharAt(storePrice.length() - 1).toString(),"0",serId,
                            storeGuigeId.deleteCharAt(storeGuigeId.length() - 1).toString());
                } else {
                    serverPresenter.publishServer(serverTypeAdapter.getData().get(serverTypePosition).getTypeId() +"",
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            editImg_server, storeGuige.deleteCharAt(storeGuige.length() - 1).toString(),
                            storePrice.deleteCharAt(storePrice.length() - 1).toString(),"0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Called after each successful upload. It submits only when uploadNum reaches the picture
     * count. With three pictures, the first two calls do nothing and the third sends.
     */
    private void submitEditOrPublish() {
        if(TextUtils.isEmpty(editImg_server)) {
            if (uploadNum == mPicList.size()) {
                if (isEdit) {
                    serverPresenter.EditServer(serverTypeAdapter.getData().get(serverTypePosition).getTypeId() +"",
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            uploadImgStr.deleteCharAt(uploadImgStr.length() - 1).toString(),
                            storeGuige.deleteCharAt(storeGuige.length() - 1).toString(),
                            storePrice.deleteCharAt(storePrice.length() - 1).toString(),"0",serId,
                            storeGuigeId.deleteCharAt(storeGuigeId.length() - 1).toString());
                } else {
                    serverPresenter.publishServer(serverTypeAdapter.getData().get(serverTypePosition).getTypeId() +"",
                            editGoodName.getText().toString(), editDes.getText().toString(),
                            uploadImgStr.deleteCharAt(uploadImgStr.length() - 1).toString(),
                            storeGuige.deleteCharAt(storeGuige.length() - 1).toString(),
                            storePrice.deleteCharAt(storePrice.length() - 1).toString(),"0");
                }
            }
        }

    }
    /**
     * Receives the picture upload answers that submitUPImg asked for.
     */
    SettingListener settingListener = new SettingListener(){
        @Override
        public void returnErrorResult(String message, int errorType) {
            super.returnErrorResult(message, errorType);
            // An upload that got no answer: nothing is sent for this attempt, so the dialog closes.
            uploadWaitNum--;
            stopLoadingDialog();
            ToastUtils.show("上传图片失败，请重新上传");
        }

        @Override
        public void uploadImg(UploadImgBean uploadImgBean, int code, int imgType) {
            super.uploadImg(uploadImgBean, code, imgType);
            // Decremented before the code is checked, so every answered upload, good or bad, frees
            // its slot for the next publish tap.
            uploadWaitNum--;
            // A failed upload does not raise uploadNum, so the count never reaches the picture
            // total and no submit happens from this batch: the dialog closes.
            if (code == 200) {
                uploadNum++;
                // Only type-1 names are collected. submitUPImg sends only type 1.
                if(imgType == 1) {
                    uploadImgStr.append(uploadImgBean.getData().getName());
                    uploadImgStr.append(",");
                }
                submitEditOrPublish();
            }else{
                stopLoadingDialog();
                ToastUtils.show("上传图片失败，请重新上传");
            }
        }
    };
    /**
     * Receives the answers for type and spec lists, publish, edit and sold-out. Most of them close
     * the loading dialog.
     */
    ServerListener serverListener = new ServerListener(){
        @Override
        public void returnErrorResult(String message, int errorType, int code) {
            super.returnErrorResult(message, errorType, code);
            stopLoadingDialog();
            if (errorType == 2) {
                uploadNum = 0;
            }
        }

        @Override
        public void publishServer(PublishServerBean publishServerBean, int code) {
            super.publishServer(publishServerBean, code);
            stopLoadingDialog();
            // On any other code the screen stays open with its data, so the user can tap publish
            // again.
            if (code == 200)
                activityFinish();
        }

        @Override
        public void editServerBean(EditServerBean editServerBean, int code) {
            super.editServerBean(editServerBean, code);
            stopLoadingDialog();
            if (code == 200)
                activityFinish();
        }

        @Override
        public void serverType(GetGoodTypeBean getGoodTypeBean, int code) {
            super.serverType(getGoodTypeBean, code);
            stopLoadingDialog();
            if (code == 200) {
                // Preselects the row whose typeId equals serviceTypeId. If several rows match, the
                // last one wins, and a miss leaves the position unchanged. In new mode
                // serviceTypeId is 0.
                for(int i =0;i<getGoodTypeBean.getData().size();i++){
                    if(getGoodTypeBean.getData().get(i).getTypeId() == serviceTypeId)
                        serverTypePosition = i;
                }
                serverTypeAdapter.setNewData(getGoodTypeBean.getData());
                // Hides the placeholder text and shows the type selector.
                textAgainPostType.setVisibility(View.GONE);
                llSelectType.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void serverSpec(GetGoodTypeBean getGoodTypeBean, int code) {
            super.serverSpec(getGoodTypeBean, code);
            if (code == 200) {
                // The spec list is loaded only when the spec row is tapped.
                serverSpecAdapter.setNewData(getGoodTypeBean.getData());
                textAgainPostSpec.setVisibility(View.GONE);
                llSelectSpec.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void serverSoldOutBean(ServerSoldOutBean serverSoldOutBean, int code) {
            super.serverSoldOutBean(serverSoldOutBean, code);
            stopLoadingDialog();
            // Success is judged by the code inside the bean, not by the code argument. The server
            // message is shown in both cases.
            if(serverSoldOutBean.getCode()==200){
                ToastUtils.show(serverSoldOutBean.getMessage());
                finish();
            }else{
                ToastUtils.show(serverSoldOutBean.getMessage());
            }
        }
    };
    /**
     * 初始化商品第一张图片的选择
     */
    int selectGridlayout = 0;
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Holds the compressed local paths of newly picked pictures or, in edit mode, the server paths
     * of the existing pictures.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    private void initGridView() {

        // The adapter is given mPicList, so every change to the list is followed by
        // notifyDataSetChanged.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 3);
        gridFirstImage.setAdapter(mGridViewAddImgAdapter);
        gridFirstImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // All three branches set the flag and open the picker with the same limit, so a
                // tap on any cell opens the picker.
                if ((position == parent.getChildCount() - 1)) {
                    if (mPicList.size() == 3) {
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

    //查看图片
    private void viewPluImg(int position) {
        if (selectGridlayout == 1) {
            // Opens the picture viewer with request code 10. The list it returns is taken in
            // onActivityResult.
            Intent intent = new Intent(this, PlusImageActivity.class);
            intent.putStringArrayListExtra("img_list", mPicList);
            intent.putExtra("position", position);
            startActivityForResult(intent, 10);
        }
    }

    //选择图片
    private void selectPic(int maxTotal) {

        // The picked pictures are expected back in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current pictures as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 成功选择图片的结果集
                    List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(photos);
                    break;
                default:
                    break;
            }
        }
        // The viewer answers with its own result code and the edited list, which replaces
        // mPicList.
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {
            if (selectGridlayout == 1) {
                ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
                mPicList.clear();
                mPicList.addAll(toDeletePicList);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole selection rather than adding to it, and empties editImg_server so the
     * next publish uploads every picture. Only compressed entries are kept. For example, three
     * picked with one uncompressed leaves two.
     */
    private void refreshAdapter(List<LocalMedia> picList) {

        if (selectGridlayout == 1) {
            mPicList.clear();
            editImg_server = "";
            for (LocalMedia coverLocalMedia : picList) {
                if (coverLocalMedia.isCompressed()) {
                    String compressPath = coverLocalMedia.getCompressPath();
                    mPicList.add(compressPath);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }

        }

    }
}
