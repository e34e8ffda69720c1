/*
 * Shows a paged list of after-sales records and lets the user act on each one. initData creates
 * the presenter and wires the adapter. onResume and each successful state change reset page to 1
 * and request that page, while the adapter's load-more listener raises page and requests the next
 * one. Results come back through afterSalesListener, which replaces the list for page 1, appends
 * for later pages, and ends the loading states. Item taps open a details screen picked by the
 * record's state; button taps open a refuse screen, a logistics page, or a confirm dialog that
 * posts a new state.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.controler.order.AfterSalesRefundedDetailsActivity;
import com.eb.new_line_seller.controler.order.AfterSalesRefuseRefundActivity;
import com.eb.new_line_seller.controler.order.AfterSalesWaitConfirmedDetailsActivity;
import com.eb.new_line_seller.controler.order.AfterSalesWaitReceivingDetailsActivity;
import com.eb.new_line_seller.controler.order.AfterSalesWaitRefundDetailsActivity;
import com.eb.new_line_seller.controler.order.AfterSalesWaitReturnsDetailsActivity;
import com.eb.new_line_seller.controler.order.CheckLogisticsActivity;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesAllAdapter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

//售后fragment
public class AfterSalesAllFragment extends BaseFragment {
    /**
     * Filled by AfterSalesAllFragment$$ViewBinder from the inflated layout and cleared to null on
     * unbind.
     */
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Kept in the arguments bundle so onCreate can restore it when the fragment is re-created
     * through the no-argument constructor.
     */
    private int afterSalesState;
    private AfterSalesAllAdapter afterSalesAllAdapter;
    /**
     * Initial list handed to the adapter; setNewData replaces the adapter's list, so records are
     * read through afterSalesAllAdapter.getData().
     */
    List<AfterSaleListBean.DataBean> afterSaleListBeanlist = new ArrayList<>();
    /**
     * 1-based page of the latest list request: reset to 1 for a fresh load, raised by load-more,
     * and lowered again if that request fails.
     */
    int page = 1;
    private AfterSalesPresenter afterSalesPresenter;

    public AfterSalesAllFragment() {
    }

    /**
     * The state goes into the arguments bundle as well as the field, because the system re-creates
     * fragments through the no-argument constructor and the arguments survive that.
     */
    public AfterSalesAllFragment(int afterSalesState) {
        this.afterSalesState = afterSalesState;
        Bundle bundle = new Bundle();
        bundle.putInt("afterSalesState", afterSalesState);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores afterSalesState from the bundle set by the one-argument constructor; with no
        // arguments it stays 0.
        if (getArguments() != null) afterSalesState = getArguments().getInt("afterSalesState");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter reports to afterSalesListener, so every list or state-change response
        // lands in the callbacks below.
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, getActivity());
        recyclerView();
    }

    private void recyclerView() {
        afterSalesAllAdapter = new AfterSalesAllAdapter(getActivity(), afterSaleListBeanlist);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(afterSalesAllAdapter);
        // The wrapper's own pull and push loading are off; paging comes from the adapter's
        // load-more listener, which needs the adapter bound to the inner RecyclerView.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setPullRefreshEnable(false);
        afterSalesAllAdapter.bindToRecyclerView(recyclerView.getRecyclerView());
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting page first makes afterSaleList treat the response as a first page and
                // replace the data.
                page=1;
                afterSalesPresenter.afterSaleList("0", String.valueOf(page));
            }

            // Left empty because push loading is disabled; further pages come through the
            // adapter's listener.
            @Override
            public void onLoadMore() {
            }
        });
        afterSalesAllAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so from page 1 the next call asks for "2"; if it
                // fails, returnErrorResult lowers page back to 1.
                page++;
                afterSalesPresenter.afterSaleList("0", String.valueOf(page));
            }
        }, recyclerView.getRecyclerView());

        afterSalesAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The state picks the screen: 7, 8, 9 and 10 each open their own activity, and any
                // other value opens AfterSalesRefundedDetailsActivity; every branch passes the
                // order number, the state as a string and the user id.
                int state = afterSalesAllAdapter.getData().get(position).getState();
                String orderNumber = afterSalesAllAdapter.getData().get(position).getOrderNumber();
                String userId =  afterSalesAllAdapter.getData().get(position).getUserId();
                if (afterSalesAllAdapter.getData().get(position).getState() == 7) {
                    Intent intent = new Intent(getActivity(), AfterSalesWaitConfirmedDetailsActivity.class);
                    intent.putExtra("ordersn", orderNumber);
                    intent.putExtra("state", state + "");
                    intent.putExtra("userId", userId);
                    IntentUtil.startActivity(getActivity(), intent);
                } else if (afterSalesAllAdapter.getData().get(position).getState() == 8) {
                    Intent intent = new Intent(getActivity(), AfterSalesWaitReturnsDetailsActivity.class);
                    intent.putExtra("ordersn", orderNumber);
                    intent.putExtra("userId", userId);
                    intent.putExtra("state", state + "");
                    IntentUtil.startActivity(getActivity(), intent);
                } else if (afterSalesAllAdapter.getData().get(position).getState() == 9) {
                    Intent intent = new Intent(getActivity(), AfterSalesWaitReceivingDetailsActivity.class);
                    intent.putExtra("ordersn", orderNumber);
                    intent.putExtra("state", state + "");
                    intent.putExtra("userId", userId);
                    IntentUtil.startActivity(getActivity(), intent);
                } else if (afterSalesAllAdapter.getData().get(position).getState() == 10) {
                    Intent intent = new Intent(getActivity(), AfterSalesWaitRefundDetailsActivity.class);
                    intent.putExtra("ordersn", orderNumber);
                    intent.putExtra("state", state + "");
                    intent.putExtra("userId", userId);
                    IntentUtil.startActivity(getActivity(), intent);

                } else {
                    Intent intent = new Intent(getActivity(), AfterSalesRefundedDetailsActivity.class);
                    intent.putExtra("ordersn", orderNumber);
                    intent.putExtra("state", state + "");
                    intent.putExtra("userId", userId);
                    IntentUtil.startActivity(getActivity(), intent);
                }
            }
        });
        afterSalesAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record is read once, and the id of the tapped child view picks the
                // action.
                AfterSaleListBean.DataBean dataBean = afterSalesAllAdapter.getData().get(position);
                String orderNumber = dataBean.getOrderNumber();
                String refundFreightsn = dataBean.getRefundFreightsn();
                String refundFreightCompany = dataBean.getRefundFreightCompany();
                switch (view.getId()) {
                    case R.id.text_cancel_refund:
                        //取消退款（拒绝退款）
                        Intent intent = new Intent(getActivity(), AfterSalesRefuseRefundActivity.class);
                        // The refuse screen gets only the order number.
                        intent.putExtra("ordersn", orderNumber);
                        IntentUtil.startActivity(getActivity(), intent);
                        break;
                    case R.id.text_confirm:
                        //确认收到退货
                        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                        // Confirm dialog: the left text only closes it, while the right text shows
                        // the loading dialog, posts state "10" for this order and closes it.
                        builder.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT).width(500).view(R.layout.dialog_tb_tip)
                                .setText(R.id.text_content, "确认已收到买家的退货吗？");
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
                                // The loading dialog is closed in afterOrderStateModifyBean or
                                // returnErrorResult.
                                startLoadingDialog();
                                afterSalesPresenter.getAfterOrderStateModifyBeanData(orderNumber, 10 + "");
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.text_immediately_return:
                        //立即退款
                        CustomDialog.Builder builder1 = new CustomDialog.Builder(getActivity());
                        // Same dialog pattern as above, but confirming posts state "11".
                        builder1.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT).width(500).view(R.layout.dialog_tb_tip)
                                .setText(R.id.text_content, "确认给买家退款吗？");
                        TextView textViewLeft1 = (TextView) builder1.getView(R.id.text_left);
                        TextView textViewRight1 = (TextView) builder1.getView(R.id.text_right);
                        CustomDialog dialog1 = builder1.build();

                        textViewLeft1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog1.dismiss();
                            }
                        });
                        textViewRight1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startLoadingDialog();
                                afterSalesPresenter.getAfterOrderStateModifyBeanData(orderNumber, 11 + "");
                                dialog1.dismiss();
                            }
                        });
                        dialog1.show();
                        break;
                    case R.id.text_check_logistics:
                        //查看物流
                        Bundle bundle = new Bundle();
                        // The tracking page address is built from the carrier name passed through
                        // AppDataConfig.pinyin and the return shipment number, then opened in
                        // CheckLogisticsActivity.
                        bundle.putString("url", "https://m.kuaidi100.com/index_all.html?type="
                                + AppDataConfig.pinyin(refundFreightCompany) + "&postid=" + refundFreightsn);
                        IntentUtil.startActivity(getActivity(), CheckLogisticsActivity.class, bundle);
                        break;
                    case R.id.text_affirm_refund:
                        //同意退款
                        CustomDialog.Builder builder2 = new CustomDialog.Builder(getActivity());
                        // Same dialog pattern as above; confirming posts state "8".
                        builder2.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT).width(500).view(R.layout.dialog_tb_tip)
                                .setText(R.id.text_content, "同意给买家退款吗？");
                        TextView textViewLeft2 = (TextView) builder2.getView(R.id.text_left);
                        TextView textViewRight2 = (TextView) builder2.getView(R.id.text_right);
                        CustomDialog dialog2 = builder2.build();

                        textViewLeft2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog2.dismiss();
                            }
                        });
                        textViewRight2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startLoadingDialog();
                                afterSalesPresenter.getAfterOrderStateModifyBeanData(orderNumber, 8 + "");
                                dialog2.dismiss();
                            }
                        });
                        dialog2.show();
                        break;

                }
            }
        });
    }

    /**
     * Presenter callbacks; the state-change buttons show the loading dialog before their request,
     * and these callbacks close it.
     */
    AfterSalesListener afterSalesListener = new AfterSalesListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
            // A failed list request (type 0) ends the refresh and load-more states; a failed
            // load-more gives its page back, so the next load-more asks for it again.
            if (methodType == 0) {
                // Example: a failed load-more for page 3 sets page to 2, while a failed page 1
                // request keeps page at 1.
                if (page > 1) {
                    page--;
                }
                // Both the wrapper and the adapter are told the request ended, so neither keeps
                // its loading indicator running.
                recyclerView.setPullLoadMoreCompleted();
                afterSalesAllAdapter.loadMoreFail();
            }
        }

        @Override
        public void afterSaleList(AfterSaleListBean afterSaleListBean, int code) {
            super.afterSaleList(afterSaleListBean, code);
            Log.e("page", "" + page);
            // Only code 200 counts as success; page then decides whether the result replaces the
            // list (page 1) or is appended.
            if (code == 200) {
                if (page == 1) {
                    // An empty first page clears the list, shows the empty layout and ends
                    // load-more, so no second page is requested.
                    if (afterSaleListBean.getData().size() == 0) {
                        afterSalesAllAdapter.setNewData(new ArrayList<>());
                        afterSalesAllAdapter.setEmptyView(R.layout.layout_empty);
                        recyclerView.setPullLoadMoreCompleted();
                        afterSalesAllAdapter.loadMoreEnd();
                    } else {
                        afterSalesAllAdapter.setNewData(afterSaleListBean.getData());
                        afterSalesAllAdapter.loadMoreComplete();
                        recyclerView.setPullLoadMoreCompleted();
                    }
                } else {
                    if (afterSaleListBean.getData().size() == 0) {
                        // An empty later page ends load-more, so the list stops asking for more
                        // pages.
                        afterSalesAllAdapter.loadMoreEnd();
                    } else {
                        // Appends after the records from earlier pages.
                        afterSalesAllAdapter.addData(afterSaleListBean.getData());
                        recyclerView.setPullLoadMoreCompleted();
                        afterSalesAllAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Any other code clears the list and shows the empty layout on page 1; on later
                // pages it only ends load-more.
                if (page == 1) {
                    afterSalesAllAdapter.setNewData(new ArrayList<>());
                    afterSalesAllAdapter.setEmptyView(R.layout.layout_empty);
                    recyclerView.setPullLoadMoreCompleted();
                } else {
                    afterSalesAllAdapter.loadMoreEnd();
                }
            }

        }

        @Override
        public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int code) {
            super.afterOrderStateModifyBean(afterOrderStateModifyBean, code);
            stopLoadingDialog();
            // Checks the code inside the response body, not the code argument; on 200 it reloads
            // the list from page 1 and then shows the server message.
            if (afterOrderStateModifyBean.getCode() == 200) {
                page = 1;
                afterSalesPresenter.afterSaleList("0", String.valueOf(page));
                ToastUtils.show(afterOrderStateModifyBean.getMessage());
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, such as after returning from a
        // details or refuse screen; this relies on initData having already created
        // afterSalesPresenter.
        page = 1;
        afterSalesPresenter.afterSaleList("0", String.valueOf(page));
    }
}
