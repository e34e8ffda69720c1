/*
 * Shows after-sales requests in five tabs (all, awaiting confirmation, awaiting return, awaiting
 * receipt, awaiting refund), each backed by its own fragment class. initData sets the title and
 * builds the pages. fragment gives every page a "title" argument equal to its tab label, then
 * hands both lists to BaseFragmentPageAdapter and links the tab layout to the pager. Only the
 * return image reacts to clicks, and it closes the screen.
 */
package com.eb.new_line_seller.controler.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.order.adpater.BaseFragmentPageAdapter;
import com.eb.new_line_seller.controler.order.fragment.AfterSalesAllFragment;
import com.eb.new_line_seller.controler.order.fragment.AfterSalesWaitConfirmedFragment;
import com.eb.new_line_seller.controler.order.fragment.AfterSalesWaitReceivingFragment;
import com.eb.new_line_seller.controler.order.fragment.AfterSalesWaitRefundFragment;
import com.eb.new_line_seller.controler.order.fragment.AfterSalesWaitReturnsFragment;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesActivity extends BaseActivity {
    @Bind(R.id.image_return)
    ImageView imageReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private AfterSalesAllFragment afterSalesAllFragment;//全部
    private AfterSalesWaitConfirmedFragment afterSalesWaitConfirmedFragment;//待确认
    private AfterSalesWaitReturnsFragment afterSalesWaitReturnsFragment;//待退货
    private AfterSalesWaitReceivingFragment afterSalesWaitReceivingFragment;//待收货
    private AfterSalesWaitRefundFragment afterSalesWaitRefundFragment;//待退款

    /**
     * bundle is a scratch field reused for each page. After fragment returns, it still holds the
     * refund page's arguments.
     */
    private Bundle bundle;

    @Override
    protected int setUi() {
        return 1;
    }

    @Override
    protected int setLayoutId() {
        // This reuses the order-list layout, which must supply image_return, text_title,
        // text_right, tab_layout and viewPager.
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        textTitle.setText("售后");
        fragment();
    }

    /**
     * Each fragment gets a Bundle of its own. Sharing one instance would let each later putString
     * overwrite the "title" that earlier fragments already hold.
     */
    private void fragment() {
        // Only the all-items fragment takes an index, 0, in its constructor; it keeps the index in
        // its arguments, so its "title" goes into that same Bundle.
        afterSalesAllFragment = new AfterSalesAllFragment(0);
        bundle = afterSalesAllFragment.getArguments();
        bundle.putString("title", getString(R.string.afterSales_all));
        // Fragment arguments can be set only before the fragment is attached. That holds here
        // because the adapter does not exist yet.
        afterSalesAllFragment.setArguments(bundle);

        afterSalesWaitConfirmedFragment = new AfterSalesWaitConfirmedFragment();
        bundle = new Bundle();
        bundle.putString("title", getString(R.string.afterSales_wait_confirmed));
        afterSalesWaitConfirmedFragment.setArguments(bundle);

        afterSalesWaitReturnsFragment = new AfterSalesWaitReturnsFragment();
        bundle = new Bundle();
        bundle.putString("title", getString(R.string.afterSales_wait_returns));
        afterSalesWaitReturnsFragment.setArguments(bundle);

        afterSalesWaitReceivingFragment = new AfterSalesWaitReceivingFragment();
        bundle = new Bundle();
        bundle.putString("title", getString(R.string.afterSales_wait_receiving));
        afterSalesWaitReceivingFragment.setArguments(bundle);

        afterSalesWaitRefundFragment = new AfterSalesWaitRefundFragment();
        bundle = new Bundle();
        bundle.putString("title", getString(R.string.afterSales_wait_refund));
        afterSalesWaitRefundFragment.setArguments(bundle);

        // This list fixes the tab order: position 0 is all requests and position 4 is awaiting
        // refund.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(afterSalesAllFragment);
        fragmentList.add(afterSalesWaitConfirmedFragment);
        fragmentList.add(afterSalesWaitReturnsFragment);
        fragmentList.add(afterSalesWaitReceivingFragment);
        fragmentList.add(afterSalesWaitRefundFragment);

        // The titles use the same string resources as the "title" arguments, so page i's argument
        // always matches tab label i, and changing a resource changes both.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.afterSales_all));
        titleList.add(getString(R.string.afterSales_wait_confirmed));
        titleList.add(getString(R.string.afterSales_wait_returns));
        titleList.add(getString(R.string.afterSales_wait_receiving));
        titleList.add(getString(R.string.afterSales_wait_refund));

        BaseFragmentPageAdapter fragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(fragmentPageAdapter);
        // Creates one tab per adapter page and keeps the selected tab in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.image_return)
    public void onViewClicked(View view) {
        // The switch has a single case, so a click from any other view does nothing. Another
        // button needs both an entry in @OnClick and a case here.
        switch (view.getId()) {
            case R.id.image_return:
                activityFinish();
                break;
        }
    }
}
