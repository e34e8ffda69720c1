/*
 * Lists the goods for one status in a pull-to-refresh list with paged load-more. A pull-down
 * refresh resets page to 1, and the adapter's load-more listener increments it. Both then call
 * goodPresenter.goodGl with the status and the page as strings. Results come back through
 * goodListener, which replaces the list on page 1 and appends to it on later pages. On an error it
 * steps page back, so the same page is requested again.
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
import com.eb.new_line_seller.controler.adapter.GoodManageAdapter;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.process.good_process.GoodListener;
import com.eb.new_line_seller.controler.data.process.good_process.GoodPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 按商品状态分页显示商品列表
 */
public class GoodManageFragment extends Fragment {
    public static final int GOODMANAGE = 0x10;
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    private GoodManageAdapter goodManageAdapter;
    private GoodPresenter goodPresenter;
    /**
     * Never drops below 1, because the error handler only decrements it when it is above 1.
     */
    private int page = 1;
    private int goodManageState;

    /**
     * No-arg constructor for when the system recreates the fragment; in that case goodManageState
     * is read from the arguments in onCreateView.
     */
    public GoodManageFragment() {
    }

    /**
     * goodManageState is sent as the status argument of every goodGl request. It is also kept in
     * the arguments, so a fragment the system recreates lists the same status.
     */
    public GoodManageFragment(int goodManageState) {
        this.goodManageState = goodManageState;
        Bundle bundle = new Bundle();
        bundle.putInt("goodManageState", goodManageState);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments take precedence over the field, so a recreated fragment whose status
        // constructor did not run still requests the right status.
        if (getArguments() != null) goodManageState = getArguments().getInt("goodManageState");
        View view = inflater.inflate(R.layout.fragment_good_manage, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // This must run before recycler(), because both list listeners use goodPresenter.
        // goodListener is a field initializer, so it already exists at this point.
        goodPresenter = new GoodPresenter(goodListener, getActivity());

        recycler();
    }

    private void recycler() {
        goodManageAdapter = new GoodManageAdapter(getActivity(), new ArrayList<>());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(goodManageAdapter);

        // Pull-up loading in the recycler view is switched off. Paging goes only through the
        // adapter's load-more listener below, which is why onLoadMore is empty.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                goodPresenter.goodGl(goodManageState + "", page + "");
            }

            @Override
            public void onLoadMore() {

            }
        });
        goodManageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request is made. If the request fails,
                // returnErrorResult steps it back; for example, a failed page 3 leaves page at 2,
                // so the next load-more asks for page 3 again.
                page++;
                goodPresenter.goodGl(goodManageState + "", page + "");
            }
        }, recyclerView.getRecyclerView());
    }

    GoodListener goodListener = new GoodListener() {
        @Override
        public void returnErrorResult(String error, int methodType, int code) {
            super.returnErrorResult(error, methodType, code);
            if (page > 1) {
                page--;
            }
            recyclerView.setPullLoadMoreCompleted();
            // loadMoreFail marks the footer as failed, so the user can retry instead of the list
            // being treated as ended.
            goodManageAdapter.loadMoreFail();
        }

        @Override
        public void goodGl(GoodGlBean goodGlBean, int code) {
            super.goodGl(goodGlBean, code);
            recyclerView.setPullLoadMoreCompleted();
            if (code == 200) {
                // On page 1 the whole list is replaced, or cleared with the empty layout shown. On
                // later pages an empty result ends paging with loadMoreEnd, and a non-empty one is
                // appended.
                if (page == 1) {
                    if (goodGlBean.getData().size() == 0) {
                        goodManageAdapter.setNewData(new ArrayList<>());
                        goodManageAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        goodManageAdapter.setNewData(goodGlBean.getData());
                        goodManageAdapter.loadMoreComplete();
                    }
                } else {
                    if (goodGlBean.getData().size() == 0) {
                        goodManageAdapter.loadMoreEnd();
                    } else {
                        goodManageAdapter.addData(goodGlBean.getData());
                        goodManageAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A non-200 code on page 1 clears the list and shows the empty layout, and on a
                // later page it ends paging. Unlike the error callback, page is not stepped back
                // here.
                if (page == 1) {
                    goodManageAdapter.setNewData(new ArrayList<>());
                    goodManageAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    goodManageAdapter.loadMoreEnd();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Shows the refresh indicator and requests a refresh each time the fragment resumes, not
        // only when it is first created.
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
    }
}
