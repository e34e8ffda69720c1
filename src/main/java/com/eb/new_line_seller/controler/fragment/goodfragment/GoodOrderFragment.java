/*
 * Shows a paged list of goods orders for the order state number it was created with, fetched
 * through GoodOrderPresenter. onCreateView restores the state from the arguments, binds the view
 * and sets up the presenter and adapter. onResume and pull-down refresh request page 1, and the
 * adapter's load-more requests the page after the current one. Every result comes back through
 * goodOrderListener, which replaces or extends the adapter's rows. It also keeps the shared page
 * counter matching the last page that loaded.
 */
package com.eb.new_line_seller.controler.fragment.goodfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.GoodOrderAdapter;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 商品订单  fragment <br>
 */
public class GoodOrderFragment extends Fragment {
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    private GoodOrderPresenter goodOrderPresenter;
    /**
     * The starting list handed to the adapter; later rows reach the adapter through setNewData and
     * addData.
     */
    List<OrderlistBean.DataBean> goodBeanList;
    GoodOrderAdapter goodOrderAdapter;
    /**
     * Sent as the first request parameter. It is kept in the arguments, so a fragment the system
     * recreates with the no-argument constructor gets it back.
     */
    private int goodOrderState;
    //分页Page
    private int page = 1;

    public GoodOrderFragment() {
    }

    /**
     * The key "goodOrderState" written here must match the one onCreateView reads back.
     */
    public GoodOrderFragment(int goodOrderState) {
        this.goodOrderState = goodOrderState;
        Bundle bundle = new Bundle();
        bundle.putInt("goodOrderState", goodOrderState);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) goodOrderState = getArguments().getInt("goodOrderState");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_good_order, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // goodOrderListener is a field initializer, so it exists by the time the presenter is
        // built here.
        goodOrderPresenter = new GoodOrderPresenter(goodOrderListener, getActivity());
        recycler();
    }

    //RecyclerView配置
    private void recycler() {
        goodBeanList = new ArrayList<>();
        goodOrderAdapter = new GoodOrderAdapter(getActivity(), goodBeanList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(goodOrderAdapter);
        // Pull-up loading in the view is off; paging past page 1 is driven by the adapter's
        // load-more listener below.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                // Requesting page 1 makes the listener replace the rows instead of appending.
                goodOrderPresenter.getOrderlistBeanData(String.valueOf(goodOrderState), String.valueOf(page));

            }

            @Override
            public void onLoadMore() {
                // 加载更多

            }
        });
        // 加载更多
        goodOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before sending; returnErrorResult lowers it again on failure, so page 2
                // that fails returns the counter to 1.
                page++;
                goodOrderPresenter.getOrderlistBeanData(String.valueOf(goodOrderState), String.valueOf(page));

            }
        }, recyclerView.getRecyclerView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reload sends the page-1 request directly, without showing the pull-down spinner.
        page = 1;
        goodOrderPresenter.getOrderlistBeanData(String.valueOf(goodOrderState), String.valueOf(page));
    }

    GoodOrderListener goodOrderListener = new GoodOrderListener() {

        @Override
        public void returnErrorResult(String erroMessage, int methodType, int code) {
            super.returnErrorResult(erroMessage, methodType, code);
            // Only pages above 1 are lowered, so a failed first page stays at 1 and the adapter
            // marks its load-more as failed.
            if (page > 1) {
                page--;
            }
            recyclerView.setPullLoadMoreCompleted();
            goodOrderAdapter.loadMoreFail();
        }

        @Override
        public void returnOrderlistBean(OrderlistBean orderlistBean, int type) {
            super.returnOrderlistBean(orderlistBean, type);
            Log.e("page", "" + page);
            // The pull-down state is completed for every list response before its code is checked.
            recyclerView.setPullLoadMoreCompleted();
            if (type == 200) {
                if (page == 1) {
                    // On code 200, an empty first page shows the empty layout. A filled first page
                    // replaces the rows, a later page appends, and an empty later page ends
                    // load-more.
                    if (orderlistBean.getData().size() == 0) {
                        goodOrderAdapter.setNewData(new ArrayList<>());
                        goodOrderAdapter.setEmptyView(R.layout.layout_empty);

                    } else {
                        goodOrderAdapter.setNewData(orderlistBean.getData());
                        goodOrderAdapter.loadMoreComplete();
                    }
                } else {
                    if (orderlistBean.getData().size() == 0) {
                        goodOrderAdapter.loadMoreEnd();

                    } else {
                        goodOrderAdapter.addData(orderlistBean.getData());
                        goodOrderAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A non-200 code on page 1 clears the rows to the empty layout. On a later page it
                // only ends load-more, keeping the rows already shown.
                if (page == 1) {
                    goodOrderAdapter.setNewData(new ArrayList<>());
                    goodOrderAdapter.setEmptyView(R.layout.layout_empty);
                    // The pull-down state is completed here only when swipe refresh is enabled on
                    // the view.
                    if (recyclerView.getSwipeRefreshEnable()) {
                        recyclerView.setPullLoadMoreCompleted();
                    }
                } else {
                    goodOrderAdapter.loadMoreEnd();
                }
            }


        }

    };
}
