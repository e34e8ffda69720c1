/*
 * Lists transaction records page by page. initData builds the list and adapter, creates a
 * HomePresenter that reports to homelistener, and triggers a refresh that resets page to 1 and
 * requests it. Reaching the end of the list makes the adapter request page + 1. Replies arrive in
 * homelistener, which replaces the list on page 1, appends on later pages and ends paging when a
 * page comes back empty. page is shared by the request and reply paths, so each reply is handled
 * as the page most recently requested.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ChangeAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.TransactionRecordsBean;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomeListener;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomePresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class ChangeActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pull_recyclerview)
    PullLoadMoreRecyclerView pullRecyclerview;

    ChangeAdapter changeAdapter;

    /**
     * Number of the page most recently requested; it starts at 1 and stays at least 1.
     */
    private int page = 1;

    private HomePresenter homePresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change;
    }


    @Override
    protected void initData() {
        recycler();
        textTitle.setText("交易记录");
        // The presenter must exist before refresh() below, because the refresh listener calls
        // homePresenter.
        homePresenter = new HomePresenter(homelistener,this);
        pullRecyclerview.setRefreshing(true);
        // refresh() runs the onRefresh listener set in recycler(), so recycler() has to run first.
        pullRecyclerview.refresh();
    }


    private void recycler() {
        changeAdapter = new ChangeAdapter(new ArrayList<>());
        pullRecyclerview.setLinearLayout();
        pullRecyclerview.setAdapter(changeAdapter);
        // With the list's own pull-up loading turned off, paging runs only through the adapter's
        // load-more listener, which is why onLoadMore is empty.
        pullRecyclerview.setPushRefreshEnable(false);
        pullRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The presenter takes the page number as a string, for example "1".
                homePresenter.transactionRecords(page + "");
            }

            @Override
            public void onLoadMore() {

            }
        });


        changeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with page 1 shown, reaching the end sets page to 2 and requests "2"; if
                // that fails, the error handler sets page back to 1.
                page = page + 1;
                homePresenter.transactionRecords(page + "");
            }
        }, pullRecyclerview.getRecyclerView());

    }


    HomeListener homelistener = new HomeListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            // Only errors with methodType 1 change paging state; others leave the list and spinner
            // as they are.
            if (methodType == 1) {
                if (page > 1) {
                    // Example: a failed request for page 3 sets page to 2, so the next load-more
                    // asks for page 3 again; page 1 is never lowered.
                    page--;
                }
                pullRecyclerview.setPullLoadMoreCompleted();
                // loadMoreFail lets the user retry the same load-more request.
                changeAdapter.loadMoreFail();
            }
        }

        @Override
        public void transactionRecords(TransactionRecordsBean transactionRecordsBean, int code) {
            super.transactionRecords(transactionRecordsBean, code);
            // The spinner stops on every reply, whatever its code.
            pullRecyclerview.setPullLoadMoreCompleted();
            if (code == 200) {
                if (page == 1) {
                    if (transactionRecordsBean.getData().getIncomes().size() == 0) {
                        //为空
                        changeAdapter.setNewData(new ArrayList<TransactionRecordsBean.DataBean.IncomesBean>());
                        // An empty first page clears the list and shows the empty layout instead.
                        changeAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        //赋值
                        changeAdapter.setNewData(transactionRecordsBean.getData().getIncomes());
                        changeAdapter.loadMoreComplete();
                    }
                } else {
                    if (transactionRecordsBean.getData().getIncomes().size() == 0) {
                        // An empty later page marks the end of the records, so the adapter
                        // requests no further pages.
                        changeAdapter.loadMoreEnd();
                    } else {
                        changeAdapter.addData(transactionRecordsBean.getData().getIncomes());
                        changeAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A reply whose code is not 200 is handled like an empty page, and page is not
                // rolled back.
                if (page == 1) {
                    changeAdapter.setNewData(new ArrayList<TransactionRecordsBean.DataBean.IncomesBean>());
                    changeAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    changeAdapter.loadMoreEnd();
                }
            }
        }

    };


    @OnClick({R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
        }
    }
}
