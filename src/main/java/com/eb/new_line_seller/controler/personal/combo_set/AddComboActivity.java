/*
 * Screen for creating a combo: the user fills in name, price, original price, stock, sales count,
 * rating, end date, a status choice, a description and one picture, then confirms. Confirm
 * validates the form in a fixed order and stops at the first failing field with a toast. If
 * everything passes, it shows a loading dialog and uploads the picture through settingPresenter.
 * The upload callback takes the stored file name from the response and only then calls
 * serverPresenter.addSetmeal with the form values, so the add request is made only after an upload
 * returns code 200. The dialog closes on either presenter's error, on a failed upload code, or
 * when the add result arrives.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.CustomDatePicker;
import com.eb.new_line_seller.controler.custom.MoneyEditText;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AddSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The activity implements OnCheckedChangeListener itself so initData can register it on
 * radioGroup, which maps the checked button to state_type.
 */
public class AddComboActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The bound fields have package access, not private, because the binder in this package
     * assigns them directly.
     */
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_conbo_name)
    EditText editConboName;
    @Bind(R.id.edit_conbo_price)
    MoneyEditText editConboPrice;
    @Bind(R.id.edit_conbo_old_price)
    MoneyEditText editConboOldPrice;
    @Bind(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @Bind(R.id.edit_conbo_stock)
    EditText editConboStock;
    @Bind(R.id.edit_conbo_sales_num)
    EditText editConboSalesNum;
    @Bind(R.id.combo_img)
    ImageView comboImg;
    @Bind(R.id.edit_des)
    EditText editDes;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text_over)
    TextView textOver;
    @Bind(R.id.radio_btn_changxiao)
    RadioButton radioBtnChangxiao;
    @Bind(R.id.radio_btn_baokuan)
    RadioButton radioBtnBaokuan;
    @Bind(R.id.radio_btn_hot)
    RadioButton radioBtnHot;

    /**
     * Created once in initOverDatePicker and reused on every text_over tap.
     */
    private CustomDatePicker customDatePickerOver;

    /**
     * Status code sent to addSetmeal. Only onCheckedChanged changes it, to "1", "2" or "3". It
     * starts at "1", the same value radio_btn_changxiao sets, so a form whose group is never
     * touched submits "1".
     */
    String state_type = "1";
    private SettingPresenter settingPresenter;
    private ServerPresenter serverPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_combo;
    }

    /**
     * combo_picture_url holds the server file name from the upload response, while combo_picture
     * holds the local compressed path picked by the user and is the one confirm requires.
     */
    String combo_picture_url = "";
    String combo_picture = "";
    /**
     * Passed through unchanged to addSetmeal; getStringExtra gives null when the launching intent
     * has no serviceIds extra.
     */
    private String serviceIds = "";

    @Override
    protected void initData() {
        textTitle.setText("添加套餐");
        serviceIds = getIntent().getStringExtra("serviceIds");
        // Both presenters are given this activity's listeners, so their results land in the
        // callbacks below.
        settingPresenter = new SettingPresenter(settingListener, this);
        serverPresenter = new ServerPresenter(serverListener, this);
        radioGroup.setOnCheckedChangeListener(this);
        initOverDatePicker();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    ServerListener serverListener = new ServerListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
        }

        @Override
        public void addSetmealBean(AddSetmealBean addSetmealBean, int code) {
            super.addSetmealBean(addSetmealBean, code);
            stopLoadingDialog();
            // Only a 200 code shows the success toast and closes the screen; any other code just
            // closes the dialog and leaves the form filled in for another try.
            if (code == 200) {
                ToastUtils.show("添加套餐成功");
                activityFinish();
            }
        }
    };
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnUpDataPictureBeanResult(UploadImgBean uploadImgBean, int code) {
            super.returnUpDataPictureBeanResult(uploadImgBean, code);
            if (code == 200) {
                // The addSetmeal call receives the name returned by the upload as the picture, not
                // the local path.
                combo_picture_url = uploadImgBean.getData().getName();

                // Values are read from the views at callback time, so any edits made while the
                // upload runs are what gets sent. The rating float becomes text by concatenation
                // (4.5f gives "4.5"), and the end-date text goes through DateUtils.getTimeDDSS
                // before sending. The dialog stays open until serverListener answers.
                serverPresenter.addSetmeal(editConboName.getText().toString(),
                        editDes.getText().toString(),
                        editConboPrice.getText().toString(),
                        combo_picture_url,
                        editConboOldPrice.getText().toString(),
                        editConboSalesNum.getText().toString(),
                        editConboStock.getText().toString(),
                        state_type,
                        simpleRatingBar.getRating() + "",
                        serviceIds,
                        DateUtils.getTimeDDSS(textOver.getText().toString()));

            } else {
                // When the upload fails, addSetmeal is skipped and the dialog is closed, so the
                // user can press confirm again.
                ToastUtils.show("上传图片失败，请重新上传");
                stopLoadingDialog();
            }
        }
    };

    @OnClick({R.id.text_over, R.id.combo_img, R.id.btn_confirm, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_over:
                // The picker opens positioned at today's date, formatted as yyyy-MM-dd with
                // Locale.CHINA.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                customDatePickerOver.show(now);
                break;
            case R.id.combo_img:
                // Limits the selector to a single picture; the pick comes back through
                // onActivityResult.
                selectPic(1);
                break;
            case R.id.btn_confirm:
                simpleRatingBar.getRating();
                // Checks run top to bottom and stop at the first failure. Each price is tested for
                // emptiness before it is parsed, so an empty field never reaches parseDouble. The
                // price must be above zero and not above the original price: 80 against 100
                // passes, equal values pass, and 120 against 100 is rejected.
                if (TextUtils.isEmpty(editConboName.getText().toString())) {
                    ToastUtils.show("请输入套餐名称");
                } else if (TextUtils.isEmpty(editConboPrice.getText().toString())) {
                    ToastUtils.show("请输入套餐价格");
                } else if (Double.parseDouble(editConboPrice.getText().toString()) <= 0) {
                    ToastUtils.show("套餐价格不能为零");
                } else if (TextUtils.isEmpty(editConboOldPrice.getText().toString())) {
                    ToastUtils.show("请输入套餐原价");
                } else if (Double.parseDouble(editConboOldPrice.getText().toString()) <= 0) {
                    ToastUtils.show("套餐原价不能为零");
                } else if (Double.parseDouble(editConboPrice.getText().toString()) >
                        Double.parseDouble(editConboOldPrice.getText().toString())) {
                    ToastUtils.show("套餐价格不能大于原价");
                } else if (TextUtils.isEmpty(textOver.getText().toString())) {
                    ToastUtils.show("请选择套餐结束时间");
                } else if (TextUtils.isEmpty(editConboStock.getText().toString())) {
                    ToastUtils.show("请输入库存量");
                } else if (TextUtils.isEmpty(editConboSalesNum.getText().toString())) {
                    ToastUtils.show("请输入销量");
                } else if (TextUtils.isEmpty(state_type)) {
                    ToastUtils.show("请选择状态");
                } else if (TextUtils.isEmpty(combo_picture)) {
                    ToastUtils.show("请添加套餐图片");
                } else if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入描述内容");
                } else {
                    // The presenter takes a list, so the single local path is wrapped in a
                    // one-element list; the dialog started here is closed by one of the listener
                    // callbacks.
                    ArrayList<File> files = new ArrayList<>();
                    files.add(new File(combo_picture));
                    startLoadingDialog();
                    settingPresenter.getUploadMoreImgData(files);
                }
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }


    /**
     * The picker's range starts at today's date and ends at DateUtils.KCM20(). Its handler copies
     * the picked string into textOver, which confirm requires to be non-empty.
     */
    private void initOverDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textOver.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerOver.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerOver.setIsLoop(true); // 允许循环滚动
    }


    private void selectPic(int maxTotal) {
        // maxTotal is handed straight to the selector config; this screen only ever passes 1.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not listed here leave state_type unchanged.
        switch (checkedId) {
            case R.id.radio_btn_changxiao:
                state_type = "1";
                break;
            case R.id.radio_btn_baokuan:
                state_type = "2";
                break;
            case R.id.radio_btn_hot:
                state_type = "3";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, or any result other than RESULT_OK, leave combo_picture as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                        // Each compressed entry overwrites combo_picture, so with several results
                        // the last compressed one wins; entries that are not compressed are
                        // skipped.
                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(i);
                            if (localMedia.isCompressed()) {
                                String path = localMedia.getCompressPath(); //压缩后的文件路径
                                combo_picture = path;
                            }
                        }
                        // Shows the chosen path as a local file URI in the preview; confirm later
                        // uploads this same path.
                        Picasso.with(this).load("file://" + combo_picture).into(comboImg);
                    }
                    break;
            }
        }
    }
}
