/*
 * Shows service orders split across four tabs. initData sets the title and tab colours and creates
 * one ServerOrderFragment per tab, with arguments 1 to 4. It hands the fragments and tab titles to
 * a BaseFragmentPageAdapter set on the view pager. setupWithViewPager then builds the tabs from
 * that adapter, so selecting a tab and swiping the pager stay in step. The return view closes the
 * screen.
 */
package com.eb.new_line_seller.controler.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.fragment.serverfragment.ServerOrderFragment;
import com.eb.new_line_seller.controler.order.adpater.BaseFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServerOrderActivity extends BaseActivity
{


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tab_layout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;


    List<ServerOrderListBean.DataBean> goodBeanList = new ArrayList<>();


    ServerOrderFragment inspectServerOrderFragment;
    ServerOrderFragment evaluateServerOrderFragment;
    ServerOrderFragment completeServerOrderFragment;
    ServerOrderFragment cancelServerOrderFragment;

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_server_order;
    }

    @Override
    protected void initData()
    {
        textTitle.setText("服务订单");

        List<String> titles = new ArrayList<>();
        titles.add("待核销");
        titles.add("待评价");
        titles.add("已完成");
        titles.add("已取消");

        // Unselected tab text is #222222, while the selected tab's text and its indicator share
        // #FFB700.
        tablayout.setTabTextColors(Color.parseColor("#222222"), Color.parseColor("#FFB700"));
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#FFB700"));

        // Each fragment gets its own number. The list below adds them in the same order as the
        // titles, so the title at index i goes with the fragment at index i.
        inspectServerOrderFragment = new ServerOrderFragment(1);
        evaluateServerOrderFragment = new ServerOrderFragment(2);
        completeServerOrderFragment = new ServerOrderFragment(3);
        cancelServerOrderFragment = new ServerOrderFragment(4);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(inspectServerOrderFragment);
        fragmentList.add(evaluateServerOrderFragment);
        fragmentList.add(completeServerOrderFragment);
        fragmentList.add(cancelServerOrderFragment);
        BaseFragmentPageAdapter fragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(fragmentPageAdapter);
        // Must follow setAdapter, because setupWithViewPager creates the tabs from the pager's
        // current adapter and its page titles.
        tablayout.setupWithViewPager(viewPager);

    }

    @OnClick(R.id.text_return)
    public void onViewClicked()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Fields are bound only after the base onCreate, so they are usable once this line has
        // run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
