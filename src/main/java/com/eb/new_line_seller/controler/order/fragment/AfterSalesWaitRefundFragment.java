/*
 * Lists after-sales orders fetched with the list argument "10" in a pull-to-refresh list that
 * loads further pages on scroll, and lets the seller confirm a refund for a row. initData creates
 * the presenter with afterSalesListener and then wires the list and its handlers; onResume reads
 * that presenter to reload page 1. Every reply returns to afterSalesListener, which reads the
 * shared page field to replace or append rows. A confirmed refund sends a state change and, on
 * success, reloads page 1.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.controler.order.AfterSalesWaitRefundDetailsActivity;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesWaitRefundAdapter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后退款中
 */
public class AfterSalesWaitRefundFragment extends BaseFragment {
    /**
     * Set by the generated view binder and cleared to null on unbind.
     */
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Built in recyclerView() over afterSaleListBeanlist; the listener replaces, appends or ends
     * rows through it, and the click handlers read rows from its data.
     */
    private AfterSalesWaitRefundAdapter afterSalesWaitRefundAdapter;
    /**
     * Only the starting data handed to the adapter; replies change rows through the adapter's
     * setNewData and addData rather than through this list.
     */
    List<AfterSaleListBean.DataBean> afterSaleListBeanlist = new ArrayList<>();

    private AfterSalesPresenter afterSalesPresenter;
    /**
     * Last requested page, counted from 1. Refresh, onResume and a successful refund reset it to
     * 1, and each load-more raises it before the request (a failed one lowers it again). The list
     * reply reads it to choose between replacing and appending.
     */
    int page = 1;

    public AfterSalesWaitRefundFragment() {
    }

    private int afterSalesState;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before recyclerView() so that every handler installed there finds the presenter
        // set.
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, getActivity());
        recyclerView();
    }


    AfterSalesListener afterSalesListener = new AfterSalesListener() {


        @Override
        public void returnErrorResult(String errorMessage, int type, int code) {
            super.returnErrorResult(errorMessage, type, code);
            // The loading dialog is stopped for a failure of any type, since the refund
            // confirmation is the only place here that opens it.
            stopLoadingDialog();
            // A failed list request (type 0) ends the refresh and load-more states; a failed
            // load-more gives its page back, so the next load-more asks for it again.
            if (type == 0) {
                if (page > 1) {
                    page--;
                }
                recyclerView.setPullLoadMoreCompleted();
                afterSalesWaitRefundAdapter.loadMoreFail();
            }
        }

        @Override
        public void afterSaleList(AfterSaleListBean afterSaleListBean, int code) {
            super.afterSaleList(afterSaleListBean, code);
            Log.e("page", "" + page);
            if (code == 200) {
                // Page 1 comes from refresh, onResume or a successful refund, so the reply
                // replaces every row; after two load-mores page is 3, a refresh sets it to 1 and
                // the next reply swaps in a fresh first page.
                if (page == 1) {
                    if (afterSaleListBean.getData().size() == 0) {
                        //数据为空时显示空页面
                        afterSalesWaitRefundAdapter.setNewData(new ArrayList<>());
                        afterSalesWaitRefundAdapter.setEmptyView(R.layout.layout_empty);
                        recyclerView.setPullLoadMoreCompleted();
                    } else {
                        afterSalesWaitRefundAdapter.setNewData(afterSaleListBean.getData());
                        afterSalesWaitRefundAdapter.loadMoreComplete();
                        recyclerView.setPullLoadMoreCompleted();
                    }
                } else {
                    // For later pages an empty reply means the list is exhausted and loadMoreEnd
                    // stops further load-more requests, while a non-empty one is appended after
                    // the rows already shown.
                    if (afterSaleListBean.getData().size() == 0) {
                        afterSalesWaitRefundAdapter.loadMoreEnd();
                    } else {
                        afterSalesWaitRefundAdapter.addData(afterSaleListBean.getData());
                        recyclerView.setPullLoadMoreCompleted();
                        afterSalesWaitRefundAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A code other than 200 is treated as no data: the empty layout on page 1, the end
                // of load-more on later pages, with page left as it is.
                if (page == 1) {
                    afterSalesWaitRefundAdapter.setNewData(new ArrayList<>());
                    afterSalesWaitRefundAdapter.setEmptyView(R.layout.layout_empty);
                    recyclerView.setPullLoadMoreCompleted();
                } else {
                    afterSalesWaitRefundAdapter.loadMoreEnd();
                }
            }
        }

        @Override
        public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int code) {
            super.afterOrderStateModifyBean(afterOrderStateModifyBean, code);
            stopLoadingDialog();
            // Success is read from the bean's own code, not from the callback's code argument.
            if (afterOrderStateModifyBean.getCode() == 200) {
                // Resetting to page 1 makes the reload replace the whole list rather than append
                // to it, so the rows shown come from a fresh first page.
                page = 1;
                afterSalesPresenter.afterSaleList("10", String.valueOf(page));
                ToastUtils.show("退款成功");
            }

        }
    };

    private void recyclerView() {
        afterSalesWaitRefundAdapter = new AfterSalesWaitRefundAdapter(getActivity(), afterSaleListBeanlist);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(afterSalesWaitRefundAdapter);
        // Pull-up loading in the widget is turned off; further pages come only from the adapter's
        // load-more listener below.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                page = 1;
                afterSalesPresenter.afterSaleList("10", String.valueOf(page));
            }

            @Override
            public void onLoadMore() {

            }
        });
        afterSalesWaitRefundAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request, so from page 1 the call asks for "2"; if it
                // fails, returnErrorResult lowers page back to 1.
                page++;
                afterSalesPresenter.afterSaleList("10", String.valueOf(page));
            }
        }, recyclerView.getRecyclerView());
        afterSalesWaitRefundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's state, order number and user id are passed to the detail screen
                // as string extras "state", "ordersn" and "userId".
                int state = afterSalesWaitRefundAdapter.getData().get(position).getState();
                String orderNumber = afterSalesWaitRefundAdapter.getData().get(position).getOrderNumber();
                String userId = afterSalesWaitRefundAdapter.getData().get(position).getUserId();
                Intent intent = new Intent(getActivity(), AfterSalesWaitRefundDetailsActivity.class);
                intent.putExtra("ordersn", orderNumber);
                intent.putExtra("state", state + "");
                intent.putExtra("userId", userId);
                IntentUtil.startActivity(getActivity(), intent);
            }
        });
        afterSalesWaitRefundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on text_immediately_return are handled; the row's order number is
                // captured here and used when the seller confirms.
                AfterSaleListBean.DataBean item = (AfterSaleListBean.DataBean) afterSalesWaitRefundAdapter.getData().get(position);
                String orderSn = item.getOrderNumber();
                switch (view.getId()) {
                    case R.id.text_immediately_return: {
                        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                        // The confirmation dialog is 500 wide with wrap-content height; its left
                        // text cancels and its right text confirms.
                        builder.style(R.style.Dialog)
                                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .width(500)
                                .view(R.layout.dialog_tb_tip)
                                .setText(R.id.text_content, "确认给买家退款吗？");
                        TextView textViewLeft = (TextView) builder.getView(R.id.text_left);
                        TextView textViewRight = (TextView) builder.getView(R.id.text_right);
                        CustomDialog dialog = builder.build();
                        textViewLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        textViewRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The loading dialog stays open until afterOrderStateModifyBean
                                // or returnErrorResult stops it.
                                startLoadingDialog();
                                // Requests the state change with argument "11" for the captured
                                // order number; the reply arrives in afterOrderStateModifyBean,
                                // which reloads page 1 on success.
                                afterSalesPresenter.getAfterOrderStateModifyBeanData(orderSn, "11");
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the return from the detail screen, resets page and reloads the
        // first page, replacing whatever pages were loaded.
        page = 1;
        afterSalesPresenter.afterSaleList("10", String.valueOf(page));
    }


}
