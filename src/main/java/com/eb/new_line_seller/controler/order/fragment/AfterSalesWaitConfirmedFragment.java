/*
 * Shows a paged list of after-sales orders requested with the argument "7". From each row the
 * seller can agree to a refund or open the refuse-refund screen. initData builds the presenter
 * with afterSalesListener and sets up the list. onResume, pull-to-refresh and a successful state
 * change each reset page to 1 and ask for the first page; the adapter's load-more raises page and
 * asks for the next one. Every reply comes back through afterSalesListener, which reads the shared
 * page field to choose between replacing and appending rows. So page must already hold the number
 * of the request being answered.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.controler.order.AfterSalesRefuseRefundActivity;
import com.eb.new_line_seller.controler.order.AfterSalesWaitConfirmedDetailsActivity;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesWaitConfirmedAdapter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesWaitConfirmedFragment extends BaseFragment {
    private AfterSalesWaitConfirmedAdapter afterSalesWaitConfirmedAdapter;
    private AfterSalesPresenter afterSalesPresenter;
    /**
     * Only the first list given to the adapter; rows are later read through the adapter's getData,
     * because setNewData puts other lists in place.
     */
    List<AfterSaleListBean.DataBean> afterSaleListBeanlist = new ArrayList<>();
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Page number of the latest list request. It is 1 when the list is replaced and higher when
     * rows are appended, and it is reset to 1 before every fresh load. A failed load-more lowers it
     * again.
     */
    int page = 1;//从1开始
    /**
     * 售后列表及订单状态修改监听
     */
    AfterSalesListener afterSalesListener = new AfterSalesListener() {
        // Runs when a request fails, with methodType naming which request. In this fragment the
        // loading dialog is only shown by the refund confirmation, so a failed state change just
        // closes it and leaves the list as it was.
        @Override
        public void returnErrorResult(String msg, int methodType, int stateCode) {//请求错误
            super.returnErrorResult(msg, methodType, stateCode);
            stopLoadingDialog();
            // A failed list request (type 0) ends the refresh and load-more states; a failed
            // load-more gives its page back, so the next load-more asks for it again.
            if (methodType == 0) {
                // The guard keeps page at 1 or more. A failed refresh on page 1 stays at 1, while
                // a failed request for page 3 drops back to 2.
                if (page > 1) {
                    page--;
                }
                recyclerView.setPullLoadMoreCompleted();//刷新完成
                afterSalesWaitConfirmedAdapter.loadMoreFail();
            }
        }

        // Handles a list reply. With code 200, page 1 replaces the rows and later pages append.
        // Any other code counts as no data: page 1 is cleared and later pages end load-more.
        @Override
        public void afterSaleList(AfterSaleListBean afterSaleListBean, int stateCode) {
            super.afterSaleList(afterSaleListBean, stateCode);
            Log.e("page", "" + page);
            if (stateCode == 200) {
                if (page == 1) {
                    // An empty first page gets a new empty list instead of the old rows, so the
                    // empty layout set next is shown alone.
                    if (afterSaleListBean.getData().size() == 0) {
                        //没有订单---显示一个空的
                        afterSalesWaitConfirmedAdapter.setNewData(new ArrayList<>());
                        afterSalesWaitConfirmedAdapter.setEmptyView(R.layout.layout_empty);//用用户没有任何订单
                        recyclerView.setPullLoadMoreCompleted();//刷新完成
                    } else {
                        afterSalesWaitConfirmedAdapter.setNewData(afterSaleListBean.getData());//显示数据
                        // loadMoreComplete lets the adapter ask for more again, so scrolling to
                        // the end next requests page 2.
                        afterSalesWaitConfirmedAdapter.loadMoreComplete();
                        recyclerView.setPullLoadMoreCompleted();//刷新完成
                    }
                } else {//如果不是第一页---加载更多
                    // Example: page is 3 and the reply has no rows. loadMoreEnd marks the list as
                    // finished and page stays 3 until a refresh or resume sets it back to 1.
                    if (afterSaleListBean.getData().size() == 0) {
                        //没有数据了
                        afterSalesWaitConfirmedAdapter.loadMoreEnd();
                    } else {
                        //还有数据---显示
                        afterSalesWaitConfirmedAdapter.addData(afterSaleListBean.getData());
                        recyclerView.setPullLoadMoreCompleted();//刷新完成
                        afterSalesWaitConfirmedAdapter.loadMoreComplete();//刷新完成
                    }
                }

            } else {
                // A non-200 reply on page 1 empties the list the same way a 200 reply with no rows
                // does.
                if (page == 1) {//如果是第一页
                    //如果集合中的数据为空-就显示默认布局
                    afterSalesWaitConfirmedAdapter.setNewData(new ArrayList<>());//没有任何数据
                    afterSalesWaitConfirmedAdapter.setEmptyView(R.layout.layout_empty);//用用户没有任何订单
                    recyclerView.setPullLoadMoreCompleted();//刷新完成
                } else {
                    //没有了
                    afterSalesWaitConfirmedAdapter.loadMoreEnd();//没有任何数据
                }
            }
        }

        // Answers the refund-agreement request. The check uses the bean's own code, not stateCode.
        // Only 200 reloads page 1 and shows the server message; any other code just closes the
        // loading dialog.
        @Override
        public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int stateCode) {
            super.afterOrderStateModifyBean(afterOrderStateModifyBean, stateCode);
            stopLoadingDialog();
            if (afterOrderStateModifyBean.getCode() == 200) {
                page = 1;
                // page is set to 1 first, so the reply replaces the whole list instead of
                // appending to what is shown.
                afterSalesPresenter.afterSaleList("7", String.valueOf(page));
                ToastUtils.show(afterOrderStateModifyBean.getMessage());
            }
        }
    };


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {
        super.initData();
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, getActivity());
        recyclerView();//初始化列表

    }

    /**
     * 订单列表Adapter
     */
    private void recyclerView() {
        afterSalesWaitConfirmedAdapter = new AfterSalesWaitConfirmedAdapter(getActivity(), afterSaleListBeanlist);
        recyclerView.setLinearLayout();//线性布局
        recyclerView.setAdapter(afterSalesWaitConfirmedAdapter);//adapter
        recyclerView.setPushRefreshEnable(false); //设置不上拉加载
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {//刷新接口
                // Resetting page before the request makes afterSaleList treat the reply as a fresh
                // first page.
                page = 1;
                afterSalesPresenter.afterSaleList("7", String.valueOf(page));
            }

            @Override
            public void onLoadMore() {

            }
        });
        afterSalesWaitConfirmedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//加载更多
                // page is raised before the request so the reply handler sees the new number. For
                // example, after page 1 this asks for page 2, and if that fails returnErrorResult
                // sets page back to 1.
                page++;

                afterSalesPresenter.afterSaleList("7", String.valueOf(page));

            }
        }, recyclerView.getRecyclerView());
        afterSalesWaitConfirmedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The three values come from the row at position in the adapter's current data.
                // The int state is sent as a string extra through state + "".
                int state = afterSalesWaitConfirmedAdapter.getData().get(position).getState();
                String orderId = afterSalesWaitConfirmedAdapter.getData().get(position).getOrderNumber();
                String userId = afterSalesWaitConfirmedAdapter.getData().get(position).getUserId();
                Intent intent = new Intent(getActivity(), AfterSalesWaitConfirmedDetailsActivity.class);
                intent.putExtra("ordersn", orderId);
                intent.putExtra("state", state + "");
                intent.putExtra("userId", userId);
                IntentUtil.startActivity(getActivity(), intent);

            }
        });
        afterSalesWaitConfirmedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the order number belongs to the
                // row whose button was tapped.
                AfterSaleListBean.DataBean dataBean = afterSalesWaitConfirmedAdapter.getData().get(position);
                String orderId = dataBean.getOrderNumber();
                switch (view.getId()) {
                    case R.id.text_affirm_refund://同意退款给买家
                        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                        builder.style(R.style.Dialog).height(WindowManager.LayoutParams.WRAP_CONTENT).width(500).view(R.layout.dialog_tb_tip)
                                .setText(R.id.text_content, "同意给买家退款吗？");
                        // The left button only closes the dialog. The right one sends the request
                        // and closes it.
                        TextView textViewLeft = (TextView) builder.getView(R.id.text_left);
                        TextView textViewRight = (TextView) builder.getView(R.id.text_right);
                        CustomDialog dia = builder.build();
                        textViewLeft.setOnClickListener(new View.OnClickListener() {//取消
                            @Override
                            public void onClick(View v) {
                                dia.dismiss();
                            }
                        });
                        textViewRight.setOnClickListener(new View.OnClickListener() {//确认退款
                            @Override
                            public void onClick(View v) {
                                // The loading dialog stays up until afterOrderStateModifyBean
                                // or returnErrorResult answers. The request sends "8" for this order.
                                startLoadingDialog();
                                afterSalesPresenter.getAfterOrderStateModifyBeanData(orderId, "8");
                                dia.dismiss();
                            }
                        });
                        dia.show();
                        break;
                    // No request is sent here; the other screen gets only the order number. When
                    // the fragment resumes, this list reloads page 1.
                    case R.id.text_cancel_refund://拒绝退款
                        Intent intent = new Intent(getActivity(), AfterSalesRefuseRefundActivity.class);
                        intent.putExtra("ordersn", orderId);
                        IntentUtil.startActivity(getActivity(), intent);
                        break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        afterSalesPresenter.afterSaleList("7", String.valueOf(page));
    }
}
