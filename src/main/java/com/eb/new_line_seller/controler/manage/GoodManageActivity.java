/*
 * Shows a seller's goods in three tabs, each a GoodManageFragment built with a status index, and
 * offers a button to publish a new good. BaseActivity takes the layout from setLayoutId. initData
 * builds the pages from the bound tablayout and viewPager, so it must run after binding, and then
 * labels the right-hand button. Publishing opens only when the stored "state" preference is "3";
 * otherwise a toast is shown.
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
import com.eb.new_line_seller.controler.fragment.GoodManageFragment;
import com.eb.new_line_seller.controler.order.adpater.BaseFragmentPageAdapter;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodManageActivity extends BaseActivity {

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

    /**
     * These hold the three pages, whose indexes 0, 1 and 2 match their tab positions.
     */
    private GoodManageFragment upGoodManageFragment;
    private GoodManageFragment midGoodManageFragment;
    private GoodManageFragment downGoodManageFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_good_manage;
    }

    @Override
    protected void initData() {
        fragment();
        textRight.setText("发布商品");
    }

    private void fragment() {
        upGoodManageFragment = new GoodManageFragment(0);
        midGoodManageFragment = new GoodManageFragment(1);
        downGoodManageFragment = new GoodManageFragment(2);

        // The fragment list and the title list run in parallel: the fragment at position i gets
        // title i. Adding a page therefore needs an entry in both lists, in the same order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(upGoodManageFragment);
        fragmentList.add(midGoodManageFragment);
        fragmentList.add(downGoodManageFragment);
        List<String> titleList = new ArrayList<>();
        titleList.add("上架商品");
        titleList.add("审核中");
        titleList.add("下架商品");
        BaseFragmentPageAdapter fragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(fragmentPageAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps the tab selection and the
        // pager position in step, so it comes after setAdapter.
        tablayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.text_return, R.id.text_right})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:

                activityFinish();

                break;
            case R.id.text_right:
                // The constant comes first, so a null preference value yields false instead of an
                // exception.
                if ("3".equals(PreferenceUtils.getValue("state", ""))) {
                    Bundle bundle = new Bundle();
                    // The empty bundle goes as extras. GoodManageFragment.GOODMANAGE is the
                    // request code that tags the result returned to this activity.
                    IntentUtil.startActivityForResult(this, PublicGoodActivity.class, bundle, GoodManageFragment.GOODMANAGE);
                } else {
                    ToastUtils.show("店铺待认证中...");

                }

                break;
        }
    }
}
