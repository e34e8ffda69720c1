/*
 * Shows a paged list of server items for the state number this fragment was created with, fetched
 * through ServerPresenter. onCreateView restores the state from the arguments, binds the view and
 * builds the presenter and adapter. onResume starts a pull-down refresh, which asks for page 1,
 * and the adapter's load-more asks for the next page. Both requests answer through serverListener,
 * which replaces, extends or empties the adapter's rows. It also keeps the shared page counter
 * matching the last page that loaded.
 */
package com.eb.new_line_seller.controler.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ServerManageAdapter;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * Description : 服务管理class
 */
public class ServerManageFragment extends Fragment {

    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    //分页Page
    private int page = 1;

    private ServerManageAdapter serverManageAdapter;
    private ServerPresenter serverPresenter;
    /**
     * Sent in string form as the first request parameter. It is kept in the arguments, so a
     * fragment the system recreates with the no-argument constructor gets it back.
     */
    private int serverManageState;


    public static final int SERVERMANAGE = 22;

    public ServerManageFragment() {
    }

    /**
     * The key "goodManageState" written here must match the one onCreateView reads back.
     */
    public ServerManageFragment(int serverManageState) {
        this.serverManageState = serverManageState;
        Bundle bundle = new Bundle();
        bundle.putInt("goodManageState", serverManageState);
        setArguments(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) serverManageState = getArguments().getInt("goodManageState");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_good_manage, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The presenter reports to serverListener, a field initializer, which already exists once
        // construction has finished.
        serverPresenter = new ServerPresenter(serverListener, getActivity());
        recycler();
    }

    //RecyclerView配置
    private void recycler() {
        serverManageAdapter = new ServerManageAdapter(getActivity(), new ArrayList<>());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(serverManageAdapter);
        // Pull-up loading in the view is off; pages after the first are requested only by the
        // adapter's load-more listener below.
        recyclerView.setPushRefreshEnable(false);
        // 下拉刷新
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so the listener replaces the rows instead
                // of appending to them.
                page = 1;
                serverPresenter.serverGl(serverManageState + "", page + "");
            }

            @Override
            public void onLoadMore() {

            }
        });
        // 加载更多
        serverManageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, page 3 becomes 4 for this request, and returnErrorResult puts it
                // back to 3 if the request fails.
                page++;
                serverPresenter.serverGl(serverManageState + "", page + "");
            }
        }, recyclerView.getRecyclerView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the spinner and calls refresh, which runs onRefresh above, so each return to the
        // fragment reloads page 1.
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
    }

    ServerListener serverListener = new ServerListener() {

        @Override
        public void returnErrorResult(String erroMessage, int methodType, int code) {
            super.returnErrorResult(erroMessage, methodType, code);
            // Only pages above 1 are lowered, so a failed first page stays at 1. The adapter's
            // load-more is then marked as failed.
            if (page > 1) {
                page--;
            }
            recyclerView.setPullLoadMoreCompleted();
            serverManageAdapter.loadMoreFail();
        }


        @Override
        public void serverGl(ServerGlBean serverGlBean, int code) {
            super.serverGl(serverGlBean, code);
            // The pull-down state is completed for every list response, whatever its code.
            recyclerView.setPullLoadMoreCompleted();
            if (code == 200) {
                // On code 200, page 1 replaces the rows and later pages append. An empty later
                // page ends load-more, so no further page is requested.
                if (page == 1) {
                    if (serverGlBean.getData().size() == 0) {
                        serverManageAdapter.setNewData(new ArrayList<>());
                        serverManageAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        serverManageAdapter.setNewData(serverGlBean.getData());
                        serverManageAdapter.loadMoreComplete();
                    }
                } else {
                    if (serverGlBean.getData().size() == 0) {
                        serverManageAdapter.loadMoreEnd();

                    } else {
                        serverManageAdapter.addData(serverGlBean.getData());
                        serverManageAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A non-200 code on page 1 clears the rows and shows the empty layout. On a later
                // page it only ends load-more and keeps the rows already shown.
                if (page == 1) {
                    serverManageAdapter.setNewData(new ArrayList<>());
                    serverManageAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    serverManageAdapter.loadMoreEnd();
                }
            }
        }
    };
}
