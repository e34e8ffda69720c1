/*
 * Shows the settings screen, reports the size of the app's cache directory and routes taps on the
 * setting rows to other screens or to a confirm-then-clear cache flow. setLayoutId names the
 * layout, and initData writes to the bound title and cache-size views, so it relies on binding
 * having already happened. The cache size is measured once in initData and again after each
 * confirmed clear, with both paths sharing the cacheSize and file fields.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.personal.setting.helper.CacheDialogHelper;
import com.eb.new_line_seller.util.FileCacheUtils;
import com.eb.new_line_seller.util.FileUtils;
import com.eb.new_line_seller.util.IntentUtil;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.layout_security_account)
    LinearLayout layoutSecurityAccount;
    @Bind(R.id.text_login_password)
    TextView textLoginPassword;
    @Bind(R.id.layout_delivery_address)
    LinearLayout layoutDeliveryAddress;
    @Bind(R.id.text_guide)
    TextView textGuide;
    @Bind(R.id.layout_feelback)
    LinearLayout layoutFeelback;
    @Bind(R.id.text_clean_cache)
    TextView textCleanCache;
    @Bind(R.id.layout_clean_cache)
    LinearLayout layoutCleanCache;
    @Bind(R.id.text_check_up)
    TextView textCheckUp;
    @Bind(R.id.layout_check_up)
    LinearLayout layoutCheckUp;
    @Bind(R.id.btn_log_out)
    Button btnLogOut;
    /**
     * Last measured cache size text, shared by initData and the clear-cache callback; it stays
     * null until a measurement succeeds.
     */
    private String cacheSize;
    /**
     * Handle on the cache directory, rebuilt from getCacheDir() before each measurement.
     */
    private File file;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        textTitle.setText("设置");
        Log.e("缓存路径",String.valueOf(getCacheDir()));
        // The exception from getCacheSize is only printed, so a failed measurement leaves
        // cacheSize at its previous value, and that value is what the row then shows.
        file=new File(String.valueOf(getCacheDir()));
        try {
            cacheSize = FileCacheUtils.getCacheSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        textCleanCache.setText(cacheSize);

    }

    /**
     * One handler for all seven tappable views, dispatching by view id; the ids listed here must
     * match the listeners the binder installs.
     */
    @OnClick({R.id.text_return, R.id.layout_security_account, R.id.layout_delivery_address,
            R.id.layout_feelback, R.id.layout_clean_cache, R.id.layout_check_up, R.id.btn_log_out})
    public void onClick(View view) {
        if (view.getId() == R.id.text_return) {
            activityFinish();
        } else if (view.getId() == R.id.layout_security_account) {//安全账户
            IntentUtil.startActivity(this, SecurityAccountActivity.class);
        } else if (view.getId() == R.id.layout_delivery_address) {//我的收货地址
            IntentUtil.startActivity(this, ManageAddressActivity.class);
        } else if (view.getId() == R.id.layout_feelback) {//意见反馈
            IntentUtil.startActivity(this, FeelBackActivity.class);
        } else if (view.getId() == R.id.layout_clean_cache) {//清除缓存
            // Clearing happens only after the user confirms the dialog; executeEvent then runs the
            // delete, toast and re-measure steps in that order.
            CacheDialogHelper.getInstance().showDialog(SettingActivity.this, "是否清除缓存?", new CacheDialogHelper.DialogCallBack() {
                @Override
                public void executeEvent() {
                    // FileUtils.deleteFileOrDir runs on the cache directory before re-measuring,
                    // so the row shows what remains afterwards; a failed measurement again keeps
                    // the old text.
                    FileUtils.deleteFileOrDir(getCacheDir());
                    Toast.makeText(SettingActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                    file=new File(String.valueOf(getCacheDir()));
                    Log.e("缓存路径",String.valueOf(getCacheDir()));
                    try {
                        cacheSize = FileCacheUtils.getCacheSize(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    textCleanCache.setText(cacheSize);
                }

                @Override
                public void executeEditEvent(String editText) {

                }

                @Override
                public void updatePassword(String oldPwd, String newPwd) {

                }
            });
        } else if (view.getId() == R.id.layout_check_up) {
        } else if (view.getId() == R.id.btn_log_out) {
        }
    }
}
