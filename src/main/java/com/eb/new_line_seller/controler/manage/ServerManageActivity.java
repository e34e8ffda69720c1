/*
 * Manages a seller's services the way GoodManageActivity manages goods: three ServerManageFragment
 * tabs with status indexes 0 to 2, and a right-hand button that opens PublicServerActivity.
 * initData needs the bound tablayout and viewPager to build the pages. The publisher opens only
 * when the stored "state" is "3"; any other value shows a toast.
 */
package com.eb.new_line_seller.controler.manage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.fragment.ServerManageFragment;
import com.eb.new_line_seller.controler.order.adpater.BaseFragmentPageAdapter;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerManageActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private ServerManageFragment upServerManageFragment;
    private ServerManageFragment midServerManageFragment;
    private ServerManageFragment downServerManageFragment;

    @Override
    protected int setLayoutId() {
        // This reuses the goods layout, so the screen depends on that layout keeping the
        // text_return, text_title, text_right, tablayout and viewPager ids.
        return R.layout.activity_good_manage;
    }

    @Override
    protected void initData() {
        fragment();
        textRight.setText("发布服务");
    }

    private void fragment() {
        upServerManageFragment = new ServerManageFragment(0);
        midServerManageFragment = new ServerManageFragment(1);
        downServerManageFragment = new ServerManageFragment(2);

        // The order of the fragment list fixes the tab order. It must match titleList index by
        // index: listed, under review, delisted.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(upServerManageFragment);
        fragmentList.add(midServerManageFragment);
        fragmentList.add(downServerManageFragment);
        List<String> titleList = new ArrayList<>();
        titleList.add("上架服务");
        titleList.add("审核中");
        titleList.add("下架服务");
        BaseFragmentPageAdapter fragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(fragmentPageAdapter);
        // Links the tabs and the pager both ways: choosing a tab pages there, and swiping selects
        // the tab.
        tablayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.text_return, R.id.text_right})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_right:
                if ("3".equals(PreferenceUtils.getValue("state", ""))) {
                    Bundle bundle = new Bundle();
                    // Unlike the goods screen, this passes isEdit as false. The request code
                    // ServerManageFragment.SERVERMANAGE tags the result that comes back.
                    bundle.putBoolean("isEdit", false);
                    IntentUtil.startActivityForResult(this, PublicServerActivity.class, bundle, ServerManageFragment.SERVERMANAGE);
                } else {
                    ToastUtils.show("店铺待认证中...");
                }
                break;
        }
    }
}
