/*
 * Shows a paged list of service orders for the order state number it was created with. It also
 * lets the user cancel an order after confirming in a dialog. List requests go through
 * ServerOrderPresenter with the state and page. onResume, pull-down refresh and a successful
 * cancel all reload page 1, while the adapter's load-more fetches the next page.
 * serverOrderListener receives list, cancel and error results, updates the adapter and keeps the
 * shared page counter in step.
 */
package com.eb.new_line_seller.controler.fragment.serverfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ServerOrderAdapter;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.CancelServerOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.data.process.order_process.serverorder_process.ServerOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.serverorder_process.ServerOrderPresenter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * Description : 服务订单  fragment <br>
 */
public class ServerOrderFragment extends Fragment {
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    private ServerOrderPresenter serverOrderPresenter;
    /**
     * The starting list handed to the adapter; later rows reach the adapter through setNewData and
     * addData.
     */
    ArrayList<ServerOrderListBean.DataBean> serverBeanList;
    private ServerOrderAdapter serverOrderAdapter;
    /**
     * Sent as the first parameter of both list requests. It is kept in the arguments, so a
     * fragment the system recreates with the no-argument constructor gets it back.
     */
    private int serverOrderState;
    //分页Page
    private int page = 1;

    public ServerOrderFragment() {
    }

    /**
     * The key "serverOrderState" written here must match the one onCreateView reads back.
     */
    public ServerOrderFragment(int serverOrderState) {
        this.serverOrderState = serverOrderState;
        Bundle bundle = new Bundle();
        bundle.putInt("serverOrderState", serverOrderState);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) serverOrderState = getArguments().getInt("serverOrderState");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_server_order, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // serverOrderListener is a field initializer, so it exists by the time the presenter is
        // built here.
        serverOrderPresenter = new ServerOrderPresenter(serverOrderListener, getActivity());
        recycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 without the pull-down spinner, so the list is fetched again
        // every time the fragment returns.
        page = 1;
        serverOrderPresenter.returnServerOrderListBean(String.valueOf(serverOrderState), String.valueOf(page));
    }

    //RecyclerView配置
    private void recycler() {
        serverBeanList = new ArrayList<>();
        serverOrderAdapter = new ServerOrderAdapter(getActivity(), serverBeanList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(serverOrderAdapter);
        // Pull-up loading in the view is off; pages after the first come only from the adapter's
        // load-more listener below.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                // Page 1 makes the listener replace the rows rather than append them.
                serverOrderPresenter.returnServerOrderListBean(String.valueOf(serverOrderState), String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // 加载更多

            }
        });
        //取消订单点击 事件
        serverOrderAdapter.setOnItemClickListener(new ServerOrderAdapter.OnItemClickListener() {
            @Override
            public void onCeancelItemClick(View view, int position, String orderNumber) {

                final CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                // The dialog has a fixed width of 500 and a wrap-content height, with the confirm
                // question as its content text.
                builder.style(R.style.Dialog)//
                        .height(ViewGroup.LayoutParams.WRAP_CONTENT)//
                        .width(500)//
                        .view(R.layout.dialog_tb_tip)//
                        .setText(R.id.text_content, "是否确定取消订单？");//
                // Both texts are taken from the builder before build, so their click listeners are
                // set on the views the dialog shows.
                final TextView textViewLeft = (TextView) builder.getView(R.id.text_left);//
                TextView textViewRight = (TextView) builder.getView(R.id.text_right);//
                final CustomDialog dialog = builder.build();
                textViewLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                textViewRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The list is not changed here. The result arrives in
                        // returnCancelServerOrderBean, which reloads page 1 when the cancel
                        // succeeds.
                        serverOrderPresenter.returnCancelServerOrderBean(orderNumber);
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        // 加载更多
        serverOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request is sent, and lowered again if it fails.
                page++;
                serverOrderPresenter.returnServerOrderListBean(String.valueOf(serverOrderState), String.valueOf(page));

            }
        }, recyclerView.getRecyclerView());
    }

    ServerOrderListener serverOrderListener = new ServerOrderListener() {

        @Override
        public void returnErrorResult(String erroMessage, int methodType, int code) {
            super.returnErrorResult(erroMessage, methodType, code);
            // Errors show the server message to the user. A failed list request (method type 0)
            // also lowers the page again, so the next load-more asks for the same page.
            ToastUtils.show(erroMessage);
            if (methodType == 0) {
                if (page > 1) {
                    page--;
                }
                recyclerView.setPullLoadMoreCompleted();
                serverOrderAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnServerOrderListBean(ServerOrderListBean serverOrderListBean, int type) {
            super.returnServerOrderListBean(serverOrderListBean, type);
            Log.e("page", "" + page);

            // On code 200, page 1 replaces the rows and later pages append or end load-more when
            // empty.
            if (type == 200) {

                serverOrderListBean.getData();
                if (page == 1) {
                    // An empty first page shows the empty layout and also ends load-more, so the
                    // adapter does not go on to ask for page 2.
                    if (serverOrderListBean.getData().size() == 0) {
                        serverOrderAdapter.setNewData(new ArrayList<>());
                        serverOrderAdapter.setEmptyView(R.layout.layout_empty);
                        recyclerView.setPullLoadMoreCompleted();
                        serverOrderAdapter.loadMoreEnd();

                    } else {
                        serverOrderAdapter.setNewData(serverOrderListBean.getData());
                        serverOrderAdapter.loadMoreComplete();
                        recyclerView.setPullLoadMoreCompleted();
                    }
                } else {
                    // Responses for later pages leave the pull-down state alone; only page-1
                    // responses complete it.
                    if (serverOrderListBean.getData().size() == 0) {
                        serverOrderAdapter.loadMoreEnd();
                    } else {
                        serverOrderAdapter.addData(serverOrderListBean.getData());
                        serverOrderAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A non-200 code on page 1 clears the rows to the empty layout and completes the
                // pull-down state. On a later page it only ends load-more.
                if (page == 1) {
                    serverOrderAdapter.setNewData(new ArrayList<>());
                    serverOrderAdapter.setEmptyView(R.layout.layout_empty);
                    recyclerView.setPullLoadMoreCompleted();
                } else {
                    serverOrderAdapter.loadMoreEnd();
                }
            }
        }

        @Override
        public void returnCancelServerOrderBean(CancelServerOrderBean cancelServerOrderBean, int type) {
            super.returnCancelServerOrderBean(cancelServerOrderBean, type);
            // The cancel response carries its own code. On 200 its message is shown and the list
            // reloads from page 1 to show the order's new state; otherwise only the message is
            // shown.
            if (cancelServerOrderBean.getCode() == 200) {
                ToastUtils.show(cancelServerOrderBean.getMessage());
                page = 1;
                serverOrderPresenter.returnServerOrderListBean(String.valueOf(serverOrderState), String.valueOf(page));
            } else {
                ToastUtils.show(cancelServerOrderBean.getMessage());
            }
        }
    };


}
