/*
 * Shows a balance, a minimum amount and a paged list of income records, with two text views that
 * open other screens. HomePresenter.businessinCome is called with a page number, and its answers
 * arrive in homeListener, which fills the adapter and the text views. The page field is shared by
 * the refresh, load-more, error and activity-result paths. onCreateView must run before onResume,
 * because only onCreateView creates the presenter.
 */
package com.eb.new_line_seller.controler.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.HomeChangeAdapter;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.BusinessinComeBean;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomeListener;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomePresenter;
import com.eb.new_line_seller.controler.personal.ChangeActivity;
import com.eb.new_line_seller.controler.personal.TixianActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    private static final String TAG = "HomeFragment";
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_tixian)
    TextView textTixian;
    @Bind(R.id.text_change)
    TextView textChange;
    @Bind(R.id.pull_recyclerview)
    RecyclerView pullRecyclerview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private HomePresenter homePresenter;
    HomeChangeAdapter homeChangeAdapter;
    /**
     * Page of the last request, starting at 1. It is sent as a string and decides whether a
     * response replaces or extends the list.
     */
    private int page = 1;
    /**
     * Request code used when opening TixianActivity. onActivityResult compares the returned result
     * code against this same value.
     */
    public static final int TIXIAN = 0x12;
    @Bind(R.id.text_min_price)
    TextView textMinPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initData, which uses pullRecyclerview and swipeRefreshLayout.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The push alias is the fixed prefix plus the stored user_id, or just the prefix when no
        // user_id is stored.
        JPushInterface.setAlias(getActivity(), "sjd" + PreferenceUtils.getValue("user_id", ""), null);
        homeChangeAdapter = new HomeChangeAdapter(new ArrayList<BusinessinComeBean.DataBean.IncomesBean>());
        pullRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        pullRecyclerview.setAdapter(homeChangeAdapter);
        // Stops the list from dispatching nested scroll events to its parent.
        pullRecyclerview.setNestedScrollingEnabled(false);
        homePresenter = new HomePresenter(homeListener, getActivity());
        // The spinner shows at once. The first request is sent by onResume, and its response turns
        // the spinner off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so the response replaces the list.
                page = 1;
                homePresenter.businessinCome("" + page);

            }
        });
        homeChangeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page advances before the request, and returnErrorResult steps it back on
                // failure. For example, a failed request for page 3 returns page to 2, so the next
                // load-more asks for 3 again.
                page++;
                homePresenter.businessinCome("" + page);
            }
        }, pullRecyclerview);
    }


    @OnClick({R.id.text_tixian, R.id.text_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_tixian:
                IntentUtil.startActivityForResult(getActivity(), TixianActivity.class, new Bundle(), TIXIAN);
                break;
            case R.id.text_change:
                IntentUtil.startActivity(getActivity(), ChangeActivity.class);
                break;
        }
    }

    HomeListener homeListener = new HomeListener() {


        @Override
        public void returnErrorResult(String str, int method_type, int code) {
            super.returnErrorResult(str, method_type, code);
            // Only errors for method_type 0 touch the list. Page 1 is never decremented below 1.
            if (method_type == 0) {
                if (page > 1) {
                    page--;
                }
                swipeRefreshLayout.setRefreshing(false);
                homeChangeAdapter.loadMoreFail();
            }
        }

        @Override
        public void businessinCome(BusinessinComeBean changeBean, int code) {
            super.businessinCome(changeBean, code);
            swipeRefreshLayout.setRefreshing(false);
            if (code == 200) {
                // On page 1, an empty result clears the list and shows the empty layout, and a
                // non-empty one replaces the list. Later pages append, and an empty later page
                // ends load-more.
                if (page == 1) {
                    if (changeBean.getData().getIncomes().size() == 0) {
                        homeChangeAdapter.setNewData(new ArrayList<BusinessinComeBean.DataBean.IncomesBean>());
                        homeChangeAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        homeChangeAdapter.setNewData(changeBean.getData().getIncomes());
                        homeChangeAdapter.loadMoreComplete();
                    }

                } else {
                    if (changeBean.getData().getIncomes().size() == 0) {
                        homeChangeAdapter.loadMoreEnd();
                    } else {
                        homeChangeAdapter.addData(changeBean.getData().getIncomes());
                        homeChangeAdapter.loadMoreComplete();
                    }
                }
                // The balance texts update on every successful page, not only the first.
                textPrice.setText(changeBean.getData().getCurrentbalance() + "");
                textMinPrice.setText("（提现金额需满" + changeBean.getData().getMinbalance() + "元）");
            } else {
                // A non-200 code on a later page ends load-more rather than reporting a failure,
                // so page keeps its advanced value.
                if (page == 1) {
                    homeChangeAdapter.setNewData(new ArrayList<BusinessinComeBean.DataBean.IncomesBean>());
                    homeChangeAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    homeChangeAdapter.loadMoreEnd();
                }
            }
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1, with the spinner shown, when the returned result code equals
        // TIXIAN.
        if (resultCode == TIXIAN) {
            swipeRefreshLayout.setRefreshing(true);
            page = 1;
            homePresenter.businessinCome("" + page);
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, so the list reloads from page 1 each time. This
        // relies on homePresenter already existing from onCreateView.
        super.onResume();
        page = 1;
        homePresenter.businessinCome("" + page);
    }
}
