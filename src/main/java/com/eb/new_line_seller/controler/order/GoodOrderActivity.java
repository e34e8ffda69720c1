/*
 * Shows product orders in five tabs (all, awaiting payment, awaiting shipment, awaiting receipt,
 * completed), each backed by a GoodOrderFragment built with its tab index 0 to 4. initData builds
 * the title and fragment lists in matching order, hands both to a pager adapter and links the
 * TabLayout to the ViewPager. onViewClicked finishes the screen from the return text or opens
 * AfterSalesActivity from the right-hand text.
 */
package com.eb.new_line_seller.controler.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.fragment.goodfragment.GoodOrderFragment;
import com.eb.new_line_seller.controler.order.adpater.BaseFragmentPageAdapter;
import com.eb.new_line_seller.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodOrderActivity extends BaseActivity {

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
     * Each fragment is created with the index of its tab, from 0 for all orders up to 4 for
     * completed.
     */
    GoodOrderFragment allGoodOrderFragment;
    GoodOrderFragment waitPayGoodOrderFragment;
    GoodOrderFragment waitSendGoodManageFragment;
    GoodOrderFragment waitGetGoodManageFragment;
    GoodOrderFragment finishGoodManageFragment;


    List<String> goodBeanList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_good_order;
    }

    @Override
    protected void initData() {
        textTitle.setText("商品订单");
        textRight.setText("售后");
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        // Unselected tab text uses #222222; the selected tab's text and its indicator share
        // #FFB700.
        tablayout.setTabTextColors(Color.parseColor("#222222"), Color.parseColor("#FFB700"));
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#FFB700"));
        allGoodOrderFragment = new GoodOrderFragment(0);
        waitPayGoodOrderFragment = new GoodOrderFragment(1);
        waitSendGoodManageFragment = new GoodOrderFragment(2);
        waitGetGoodManageFragment = new GoodOrderFragment(3);
        finishGoodManageFragment = new GoodOrderFragment(4);

        // Fragments are added in the same order as titles, so position n in the pager pairs
        // fragment n with title n.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(allGoodOrderFragment);
        fragmentList.add(waitPayGoodOrderFragment);
        fragmentList.add(waitSendGoodManageFragment);
        fragmentList.add(waitGetGoodManageFragment);
        fragmentList.add(finishGoodManageFragment);
        BaseFragmentPageAdapter fragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(fragmentPageAdapter);
        // Linking after setAdapter lets the tab layout build its tabs from the adapter that now
        // holds the titles.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Dispatches on view id; ids other than these two do nothing.
     */
    @OnClick({R.id.text_return, R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                //售后
                Intent intent = new Intent(GoodOrderActivity.this, AfterSalesActivity.class);
                IntentUtil.startActivity(GoodOrderActivity.this, intent);
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }
}
