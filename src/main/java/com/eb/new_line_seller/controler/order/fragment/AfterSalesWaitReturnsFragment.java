/*
 * Lists after-sales orders fetched with the list argument "8", refreshing by pull-down and loading
 * further pages when the list scrolls to its end, and opens a detail screen for a tapped row.
 * initData creates the presenter with afterSalesListener and then wires the list; onResume reads
 * that presenter to reload page 1. Every request's reply returns to afterSalesListener, which
 * reads the shared page field to decide whether to replace or append rows.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.controler.order.AfterSalesWaitReturnsDetailsActivity;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesWaitReturnsAdapter;
import com.eb.new_line_seller.util.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后待退货
 */
public class AfterSalesWaitReturnsFragment extends BaseFragment {
    /**
     * Set by the generated view binder; cleared to null on unbind.
     */
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Built in recyclerView(); the listener updates rows through it and the item click reads its
     * data.
     */
    private AfterSalesWaitReturnsAdapter afterSalesWaitReturnsAdapter;
    /**
     * Only the starting data handed to the adapter; replies change rows through the adapter's
     * setNewData and addData instead.
     */
    List<AfterSaleListBean.DataBean> afterSaleListBeanlist = new ArrayList<>();

    private AfterSalesPresenter afterSalesPresenter;
    /**
     * Last requested page, counted from 1. Refresh and onResume reset it, and load-more raises it
     * before requesting (a failed one lowers it again). The list reply reads it to choose between
     * replacing and appending.
     */
    int page = 1;
    public AfterSalesWaitReturnsFragment() {
    }

    @Override
    protected int setLayoutId() {

        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before recyclerView() wires the handlers that call it.
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, getActivity());
        recyclerView();
    }

    AfterSalesListener afterSalesListener = new AfterSalesListener() {

        @Override
        public void returnErrorResult(String errorMessage, int type, int code) {
            super.returnErrorResult(errorMessage, type, code);
            // Only list requests are made here. A failed one ends the refresh and load-more
            // states; a failed load-more gives its page back, so the next load-more asks for it
            // again.
            if (page > 1) {
                page--;
            }
            recyclerView.setPullLoadMoreCompleted();
            afterSalesWaitReturnsAdapter.loadMoreFail();
        }

        @Override
        public void afterSaleList(AfterSaleListBean afterSaleListBean, int code) {
            super.afterSaleList(afterSaleListBean, code);
            Log.e("page", "" + page);
            if (code == 200) {
                // Page 1 replies replace every row: after load-mores reached page 3, a refresh
                // sets page to 1 and its reply swaps in a fresh first page, or the empty layout if
                // it holds no rows.
                if (page == 1) {
                    if (afterSaleListBean.getData().size() == 0) {
                        //数据为空时显示空页面
                        afterSalesWaitReturnsAdapter.setNewData(new ArrayList<>());
                        afterSalesWaitReturnsAdapter.setEmptyView(R.layout.layout_empty);
                        recyclerView.setPullLoadMoreCompleted();
                    } else {
                        afterSalesWaitReturnsAdapter.setNewData(afterSaleListBean.getData());
                        afterSalesWaitReturnsAdapter.loadMoreComplete();
                        recyclerView.setPullLoadMoreCompleted();
                    }
                } else {
                    // On later pages an empty reply ends load-more for good, while rows are
                    // appended after those already shown.
                    if (afterSaleListBean.getData().size() == 0) {
                        afterSalesWaitReturnsAdapter.loadMoreEnd();
                    } else {
                        afterSalesWaitReturnsAdapter.addData(afterSaleListBean.getData());
                        recyclerView.setPullLoadMoreCompleted();
                        afterSalesWaitReturnsAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A code other than 200 is treated as no data: the empty layout on page 1, the end
                // of load-more on later pages, with page left as it is.
                if (page == 1) {
                    afterSalesWaitReturnsAdapter.setNewData(new ArrayList<>());
                    afterSalesWaitReturnsAdapter.setEmptyView(R.layout.layout_empty);
                    recyclerView.setPullLoadMoreCompleted();
                } else {
                    afterSalesWaitReturnsAdapter.loadMoreEnd();
                }
            }
        }
    };

    private void recyclerView() {
        afterSalesWaitReturnsAdapter = new AfterSalesWaitReturnsAdapter(getActivity(), afterSaleListBeanlist);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(afterSalesWaitReturnsAdapter);
        // The widget's own pull-up loading is off, leaving further pages to the adapter's
        // load-more listener.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                page = 1;
                afterSalesPresenter.afterSaleList("8", String.valueOf(page));
            }

            @Override
            public void onLoadMore() {

            }
        });
        afterSalesWaitReturnsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request, so from page 2 this asks for "3"; a failure makes
                // returnErrorResult lower it to 2 again.
                page++;
                afterSalesPresenter.afterSaleList("8", String.valueOf(page));
            }
        }, recyclerView.getRecyclerView());
        afterSalesWaitReturnsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's state, order number and user id go to the detail screen as
                // string extras "state", "ordersn" and "userId".
                int state = afterSalesWaitReturnsAdapter.getData().get(position).getState();
                String orderNumber = afterSalesWaitReturnsAdapter.getData().get(position).getOrderNumber();
                String userId = afterSalesWaitReturnsAdapter.getData().get(position).getUserId();
                Intent intent = new Intent(getActivity(), AfterSalesWaitReturnsDetailsActivity.class);
                intent.putExtra("ordersn", orderNumber);
                intent.putExtra("state", state + "");
                intent.putExtra("userId", userId);
                IntentUtil.startActivity(getActivity(), intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the return from the detail screen, reloads from page 1, replacing
        // any further pages loaded before.
        page = 1;
        afterSalesPresenter.afterSaleList("8", String.valueOf(page));
    }
}
