/*
 * Lists the coupons of one kind, chosen by the "type" extra ("1" to "5"), and links to the
 * matching add screen. The type code sets the title, is sent with each couponList request, and
 * picks which add activity the right-hand button opens. Data arrives page by page. onResume
 * reloads page 1, the adapter's load-more callback requests the next page, and settingListener
 * replaces or appends rows, or rolls the page counter back on error.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.CoupoListAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetListBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pull_recyclerview)
    PullLoadMoreRecyclerView recyclerView;

    private SettingPresenter settingPresenter;

    /**
     * Overwritten in initData. If the intent lacks the extra, getStringExtra returns null, so no
     * title or add screen matches and null is sent to couponList.
     */
    private String type = "";
    CoupoListAdapter coupoListAdapter;
    /**
     * Holds the number of the most recently requested page, starting at 1.
     */
    int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            textTitle.setText("折扣券");
        } else if ("2".equals(type)) {
            textTitle.setText("现金券");
        } else if ("3".equals(type)) {
            textTitle.setText("商品兑换券");
        } else if ("4".equals(type)) {
            textTitle.setText("满减券");
        } else if ("5".equals(type)) {
            textTitle.setText("服务兑换券");
        }
        textRight.setText("添加");
        settingPresenter = new SettingPresenter(settingListener, this);
        recycler();
    }

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            stopLoadingDialog();
            // Undoes the increment made in onLoadMoreRequested, so the next load-more retries the
            // same page. For example, a failed request for page 3 leaves page at 2. Page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
            recyclerView.setPullLoadMoreCompleted();
            // Marks the load-more footer as failed so loading can be tried again.
            coupoListAdapter.loadMoreFail();
        }

        @Override
        public void CouponSetListBean(CouponSetListBean couponSetListBean, int code) {
            super.CouponSetListBean(couponSetListBean, code);
            stopLoadingDialog();
            // The pull indicator is completed whatever the code, so it never stays spinning.
            recyclerView.setPullLoadMoreCompleted();
            if (code == 200) {
                // Page 1 replaces the data, so a reload from onResume discards rows added from
                // later pages.
                if (page == 1) {
                    if (couponSetListBean.getData().size() == 0) {
                        // An empty first page clears old rows and shows the layout_empty view.
                        coupoListAdapter.setNewData(new ArrayList<CouponSetListBean.DataBean>());
                        coupoListAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        coupoListAdapter.setNewData(couponSetListBean.getData());
                        coupoListAdapter.loadMoreComplete();
                    }
                } else {
                    if (couponSetListBean.getData().size() == 0) {
                        // An empty later page ends load-more, so no further pages are requested.
                        coupoListAdapter.loadMoreEnd();
                    } else {
                        coupoListAdapter.addData(couponSetListBean.getData());
                        coupoListAdapter.loadMoreComplete();
                    }
                }
            } else {
                // With a non-200 code, page 1 shows the empty view and later pages end loading.
                // Unlike the error callback, page is not rolled back here.
                if (page == 1) {
                    coupoListAdapter.setNewData(new ArrayList<CouponSetListBean.DataBean>());
                    coupoListAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    coupoListAdapter.loadMoreEnd();
                }
            }
        }
    };

    private void recycler() {
        coupoListAdapter = new CoupoListAdapter(this, new ArrayList<CouponSetListBean.DataBean>());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(coupoListAdapter);
        // Both pull gestures are disabled, so paging is driven only by the adapter's load-more
        // listener and not by PullLoadMoreListener.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setPullRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        coupoListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is incremented before the request, so starting from page 1 the first
                // load-more asks for "2".
                page++;
                settingPresenter.couponList(type, page + "");
            }
        }, recyclerView.getRecyclerView());
    }


    @OnClick({R.id.text_right, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                // Each type code opens its own add screen, using the same code-to-kind mapping as
                // the title in initData.
                if ("1".equals(type)) {
                    Intent intent1 = new Intent(this, AddZhekouCouponActivity.class);
                    startActivity(intent1);
                } else if ("2".equals(type)) {
                    Intent intent1 = new Intent(this, AddXianjinCouponDetailActivity.class);
                    startActivity(intent1);
                } else if ("3".equals(type)) {
                    Intent intent1 = new Intent(this, AddDuihuanShopCouponActivity.class);
                    startActivity(intent1);
                } else if ("4".equals(type)) {
                    Intent intent1 = new Intent(this, AddManjianCouponActivity.class);
                    startActivity(intent1);
                } else if ("5".equals(type)) {
                    Intent intent1 = new Intent(this, AddDuihuanServerCouponActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 and reloading on every resume, including the first, makes a coupon
        // just added on an add screen appear on return. This needs the settingPresenter that
        // initData creates.
        page = 1;
        settingPresenter.couponList(type, page + "");
    }
}
