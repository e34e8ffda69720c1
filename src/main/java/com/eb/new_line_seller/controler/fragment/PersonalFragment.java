/*
 * Shows the seller's account page and launches the seller's other screens from it. Each resume
 * asks SettingPresenter for the account info, and a successful reply fills the name, invitation
 * code and avatar, stores them in preferences and refreshes the RongIM current user. The bound
 * rows open other activities; the avatar opens a picture picker for a logged-in user, and the
 * clean row runs a camera permission check followed by a QR scan. Scan results go to
 * ServerOrderPresenter for verification. A picked image is uploaded, its returned name is set as
 * the head image, and the account info is then fetched again so the new avatar appears.
 */
package com.eb.new_line_seller.controler.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.custom.RoundImageView;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderVerificationBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AccountInfoBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadHeadBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;
import com.eb.new_line_seller.controler.data.process.order_process.serverorder_process.ServerOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.serverorder_process.ServerOrderPresenter;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.manage.GoodManageActivity;
import com.eb.new_line_seller.controler.manage.ServerManageActivity;
import com.eb.new_line_seller.controler.order.GoodOrderActivity;
import com.eb.new_line_seller.controler.order.ServerOrderActivity;
import com.eb.new_line_seller.controler.personal.AccountSettingActivity;
import com.eb.new_line_seller.controler.personal.ChangeActivity;
import com.eb.new_line_seller.controler.personal.StoreSettingActivity;
import com.eb.new_line_seller.controler.personal.combo_set.ComboManageActivity;
import com.eb.new_line_seller.controler.personal.combo_set.ComboSetActivity;
import com.eb.new_line_seller.controler.personal.coupon.CouponSetActivity;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.google.zxing.activity.CaptureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class PersonalFragment extends Fragment {

    /**
     * These view fields are filled by PersonalFragment$$ViewBinder during ButterKnife.bind in
     * onCreateView. They stay package-visible so the binder can assign them.
     */
    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.layout_good_order)
    LinearLayout layoutGoodOrder;
    @Bind(R.id.layout_server_order)
    LinearLayout layoutServerOrder;
    @Bind(R.id.layout_good_mange)
    LinearLayout layoutGoodMange;
    @Bind(R.id.layout_server_mange)
    LinearLayout layoutServerMange;
    @Bind(R.id.text_content)
    TextView textContent;
    @Bind(R.id.layout_shouru)
    LinearLayout layoutShouru;
    @Bind(R.id.text_clean)
    TextView textClean;
    @Bind(R.id.layout_clean)
    LinearLayout layoutClean;
    @Bind(R.id.layout_message)
    LinearLayout layoutMessage;
    @Bind(R.id.layout_store_setting)
    LinearLayout layoutStoreSetting;
    @Bind(R.id.layout_account_setting)
    LinearLayout layoutAccountSetting;
    @Bind(R.id.text_combo_set)
    TextView textComboSet;
    @Bind(R.id.layout_combo_set)
    LinearLayout layoutComboSet;
    @Bind(R.id.text_combo_manage)
    TextView textComboManage;
    @Bind(R.id.layout_combo_manage)
    LinearLayout layoutComboManage;
    @Bind(R.id.layout_supply_order)
    LinearLayout layoutSupplyOrder;
    @Bind(R.id.layout_coupon_set)
    LinearLayout layoutCouponSet;
    @Bind(R.id.text_invitation)
    TextView textInvitation;
    @Bind(R.id.text_supply_order)
    TextView textSupplyOrder;
    @Bind(R.id.text_coupon_set)
    TextView textCouponSet;

    private ServerOrderPresenter serverOrderPresenter;
    private SettingPresenter settingPresenter;
    /**
     * Copied from the last successful account response. Only loadNetworkData writes them.
     */
    private String bussName;
    private String images;
    private String phone;
    private int state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // The listener fields are initialized when the fragment is constructed, so
        // serverOrderListener and settingListener are already non-null when handed to the
        // presenters here.
        serverOrderPresenter = new ServerOrderPresenter(serverOrderListener, getActivity());
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
        // Binding happens here, before onResume sends the account request, because the reply
        // writes into textName, textInvitation and imgHead.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called only with a response whose code was 200. It reads every value from getData(), which
     * is assumed to be present.
     */
    private void loadNetworkData(AccountInfoBean accountInfoBean) {
        bussName = accountInfoBean.getData().getBussName();
        images = accountInfoBean.getData().getImages();
        phone = accountInfoBean.getData().getPhone();
        state = accountInfoBean.getData().getState();
        String userCode = accountInfoBean.getData().getUserCode();
//        先判断店铺名称是否已设置好
        try {
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder text
            // instead of a name.
            if (TextUtils.isEmpty(bussName)) {
                textName.setText("未设置");
            } else {
                textName.setText(bussName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // String concatenation renders a null userCode as the text "null" after the label.
        textInvitation.setText("邀请码：" + userCode);
//        设置店铺头像
        Picasso.with(getActivity()).load("http://seller.example/new_line_server/images/" + images).error(R.mipmap.main_btn_white_defaultavatar_default).into(imgHead);
        // These commits must come before the RongIM block, which reads head_picture and user_name
        // back from preferences. head_picture holds the full image URL, built from the same prefix
        // and images value as the Picasso load.
        PreferenceUtils.commit("head_picture", "http://seller.example/new_line_server/images/" + images);
        PreferenceUtils.commit("user_name", bussName);
        // state is stored as a string; onViewClicked compares it with "3" to decide whether store
        // settings may open.
        PreferenceUtils.commit("state", String.valueOf(state));
        if (state == 3) {
//            商户已认证成功，无需操作！
        }
        // A non-empty rongyun_userId is needed to set a current user at all. The display name is
        // the stored user_name, or the stored phone preference when user_name is empty. For
        // example, an empty bussName commits an empty user_name, so with rongyun_userId "u1" the
        // name comes from the phone preference.
        if (RongIM.getInstance() != null) {
            if (TextUtils.isEmpty(PreferenceUtils.getValue("user_name", "")) && !TextUtils.isEmpty(PreferenceUtils.getValue("rongyun_userId", ""))) {
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(PreferenceUtils.getValue("rongyun_userId", ""), PreferenceUtils.getValue("phone", ""), Uri.parse(PreferenceUtils.getValue("head_picture", ""))));
            } else if (!TextUtils.isEmpty(PreferenceUtils.getValue("user_name", "")) && !TextUtils.isEmpty(PreferenceUtils.getValue("rongyun_userId", ""))) {
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(PreferenceUtils.getValue("rongyun_userId", ""), PreferenceUtils.getValue("user_name", ""), Uri.parse(PreferenceUtils.getValue("head_picture", ""))));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including each return from an activity opened here. With no login,
        // the empty default user_id is still sent.
        settingPresenter.getAccountInfoBeanData(PreferenceUtils.getValue("user_id", ""));
    }

    @OnClick({R.id.img_head, R.id.layout_good_order, R.id.layout_server_order, R.id.layout_good_mange, R.id.layout_server_mange, R.id.layout_shouru, R.id.layout_clean, R.id.layout_message, R.id.layout_combo_set, R.id.layout_combo_manage, R.id.layout_store_setting, R.id.layout_supply_order, R.id.layout_coupon_set, R.id.layout_account_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                // An empty stored user_id counts as not logged in, so the login screen opens
                // instead of the picker.
                if ("".equals(PreferenceUtils.getValue("user_id", ""))) {//未登录
                    IntentUtil.startActivity(getActivity(), LoginAndRegisterActivity.class);
                } else {
                    // The picker's result comes back in onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST.
                    selectPic(AppDataConfig.SELECT_PIC_NUM_1);
                }
                break;
            case R.id.layout_good_order:
                IntentUtil.startActivity(getActivity(), GoodOrderActivity.class);
                break;
            case R.id.layout_server_order:
                IntentUtil.startActivity(getActivity(), ServerOrderActivity.class);
                break;
            case R.id.layout_good_mange:
                IntentUtil.startActivity(getActivity(), GoodManageActivity.class);
                break;
            case R.id.layout_server_mange:
                IntentUtil.startActivity(getActivity(), ServerManageActivity.class);
                break;
            case R.id.layout_shouru:
                IntentUtil.startActivity(getActivity(), ChangeActivity.class);
                break;
            case R.id.layout_clean:
                startQrCode();
                break;
            case R.id.layout_combo_set:
                IntentUtil.startActivity(getActivity(), ComboSetActivity.class);
                break;
            case R.id.layout_combo_manage:
                IntentUtil.startActivity(getActivity(), ComboManageActivity.class);
                break;
            case R.id.layout_store_setting:
                // Only a stored state of "3" opens store settings. Any other value, including the
                // empty default when nothing has been stored, shows a toast instead.
                if ("3".equals(PreferenceUtils.getValue("state", ""))) {
                    IntentUtil.startActivity(getActivity(), StoreSettingActivity.class);
                } else {
                    ToastUtils.show("店铺待认证中...");
                }
                break;
            case R.id.layout_coupon_set:
                IntentUtil.startActivity(getActivity(), CouponSetActivity.class);
                break;
            case R.id.layout_account_setting:
                IntentUtil.startActivity(getActivity(), AccountSettingActivity.class);
                break;
        }
    }

    /**
     * Request code 11003 is matched in onRequestPermissionsResult, which calls this method again
     * once permission is granted. Because the request and the scan both go through the Activity,
     * this fragment sees their results only if the host activity passes them on.
     */
    private void startQrCode() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11003);
        } else {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // Request code 11002 identifies the scan result in onActivityResult.
            getActivity().startActivityForResult(intent, 11002);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//        扫一扫
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            // The scanned text is read under the key "qr_scan_result", which has to match the
            // extra that CaptureActivity sets.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            // Only codes containing "new_line_server" are sent for verification, and anything else
            // just shows a toast. The cast assumes the host is MainActivity. The loading dialog
            // opened here is closed in returnServerOrderVerificationBean or returnErrorResult.
            if (scanResult.contains("new_line_server")) {
                ((MainActivity) getActivity()).startLoadingDialog();
                serverOrderPresenter.returnServerOrderVerificationBean(scanResult);
            } else {
                ToastUtils.show("非本平台二维码，请重新扫描！");
            }
        }
//        图片选择器
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择回调
                case PictureConfig.CHOOSE_REQUEST:

                    // Only the first selected item is used; how many can be picked is set by the
                    // maxTotal passed to selectPic.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // 压缩回调
                    if (images.size() > 0) {
                        // Only a compressed image is uploaded, sent with the stored token. If the
                        // picker did not compress it, compressPath stays null and nothing is sent.
                        boolean compressed = images.get(0).isCompressed();
                        String compressPath = null;
                        if (compressed) {
                            compressPath = images.get(0).getCompressPath();
                            settingPresenter.getUploadImgBeanData(PreferenceUtils.getValue("token", ""), compressPath);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11003:
                // An empty grantResults array, as delivered when the request is interrupted, is
                // treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                } else {
                    Toast.makeText(getActivity(), "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

//    选择图片
    private void selectPic(int maxTotal) {
        // PictureSelectorConfig opens the picker with maxTotal as the limit; its result returns as
        // CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(getActivity(), maxTotal);
    }

    ServerOrderListener serverOrderListener = new ServerOrderListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            // The verification request failed: close the dialog opened in onActivityResult.
            ((MainActivity) getActivity()).stopLoadingDialog();
        }

        @Override
        public void returnServerOrderVerificationBean(ServerOrderVerificationBean serverOrderVerificationBean, int type) {
            super.returnServerOrderVerificationBean(serverOrderVerificationBean, type);
            ((MainActivity) getActivity()).stopLoadingDialog();
            // Both branches show the server's message, so the user sees the server's text for
            // success and failure alike, after the dialog has closed.
            if (serverOrderVerificationBean.getCode() == 200) {
                ToastUtils.show(serverOrderVerificationBean.getMessage());
            } else {
                ToastUtils.show(serverOrderVerificationBean.getMessage());
            }
        }
    };

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            ToastUtils.show("网络错误!");
        }

        @Override
        public void returnAccountInfoBeanResult(AccountInfoBean accountInfoBean, int type) {
            super.returnAccountInfoBeanResult(accountInfoBean, type);
            // Only code 200 updates the page; any other code shows the server's message and leaves
            // the previous values on screen.
            if (accountInfoBean.getCode() == 200) {
                loadNetworkData(accountInfoBean);
            }else {
                ToastUtils.show(accountInfoBean.getMessage());
            }
        }

        @Override
        public void returnUploadImgBeanResult(UploadImgBean uploadImgBean,int type) {
            super.returnUploadImgBeanResult(uploadImgBean,type);
            // This checks the type argument, not the bean's code, before reading the returned file
            // name. The name is then submitted as the head image, whose callback below reloads the
            // account info, so the chain runs upload, then set head, then refetch, then repaint of
            // the avatar.
            if (type==200){
                String name = uploadImgBean.getData().getName();
                settingPresenter.getuploadHeadData(name);
            }
        }

        @Override
        public void returnUploadHeadBeanResult(UploadHeadBean uploadHeadBean, int code) {
            super.returnUploadHeadBeanResult(uploadHeadBean, code);
            // The account info is reloaded whatever the head update returned, so the page always
            // shows what the server currently holds.
            settingPresenter.getAccountInfoBeanData(PreferenceUtils.getValue("user_id",""));
        }
    };
}
