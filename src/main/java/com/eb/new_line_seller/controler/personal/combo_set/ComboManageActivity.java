/*
 * Lists set meals page by page and lets each row be opened, switched between its two shelf states,
 * or deleted. initData builds the list and starts a refresh, and onRefresh resets page to 1 and
 * requests that page with allSetmeal. Reaching the list's end makes the adapter request page + 1.
 * Every reply arrives in serverListener: allSetmealBean replaces or appends rows depending on
 * page, errors step page back, and a successful delete or status change reloads from page 1. page
 * is the state shared between requests and their callbacks.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ComboManageAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AllSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AmendSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.DeleteSetmealBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.eb.new_line_seller.util.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 套餐管理
 */
public class ComboManageActivity extends BaseActivity {


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pull_recyclerview)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Holds the loaded rows. Child clicks read status and id from getData() by position.
     */
    ComboManageAdapter comboManageAdapter;

    /**
     * Number of the page last requested. It is set to 1 on refresh, delete or status change,
     * raised by load-more, and lowered again on error so the next load-more asks for the same
     * page.
     */
    int page = 1;
    private ServerPresenter serverPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_combo_manage;
    }

    @Override
    protected void initData() {
        textTitle.setText("套餐管理");
        serverPresenter = new ServerPresenter(serverListener, this);
        // recycler() runs before the refresh so that the adapter and listeners exist when the
        // first page is requested.
        recycler();
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
    }

    @OnClick({R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    private void recycler() {
        comboManageAdapter = new ComboManageAdapter(this, new ArrayList<>());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(comboManageAdapter);
        // Push loading is off. Later pages come only from the adapter's load-more listener.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                serverPresenter.allSetmeal(String.valueOf(page));
            }

            @Override
            public void onLoadMore() {

            }
        });
        comboManageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after page 1 has loaded, reaching the end sends "2". If that
                // request fails, returnErrorResult puts page back to 1, and the next attempt sends
                // "2" again.
                page = page + 1;
                serverPresenter.allSetmeal(String.valueOf(page));
            }
        }, recyclerView.getRecyclerView());
        comboManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        comboManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both values come from the row at the clicked position before the switch decides
                // which child view was tapped.
                int status = comboManageAdapter.getData().get(position).getStatus();
                int setmealId = comboManageAdapter.getData().get(position).getId();

                switch (view.getId()) {
                    case R.id.linear_all: {
                        Intent intent = new Intent(ComboManageActivity.this, ComboDetailActivity.class);
                        // The id is sent as a String because ComboDetailActivity reads it with
                        // getStringExtra.
                        intent.putExtra("setmealId", "" + setmealId);
                        IntentUtil.startActivity(ComboManageActivity.this, intent);
                    }
                    break;
                    //上下线状态 1上架中2已下架
                    case R.id.tv_putaway:
                        // Status 1 sends "2" and status 2 sends "1". Any other status sends
                        // nothing. The row is not changed here; the list reloads in
                        // AmendSetmealBean after success.
                        if (status == 1) {
                            serverPresenter.amendSetmeal("" + setmealId, "2");
                        } else if (status == 2) {
                            serverPresenter.amendSetmeal("" + setmealId, "1");
                        }
                        break;
                    case R.id.btnDelete: {
                        // The row stays visible until deleteSetmealBean gets a 200 and reloads
                        // page 1.
                        serverPresenter.deleteSetmeal("" + setmealId);

                    }
                    break;
                }
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the last gets a 1-pixel bottom offset that acts as a divider.
                // With three rows, positions 0 and 1 get it and position 2 does not.
                if (parent.getChildAdapterPosition(view) != comboManageAdapter.getData().size() - 1) {
                    outRect.bottom = 1;//列表item分割线
                }
            }
        });
    }

    ServerListener serverListener = new ServerListener() {


        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            if (page > 1) {
                page = page - 1;
            }
            // Stops the pull indicator and puts the adapter's load-more footer into its failed
            // state, whichever request failed.
            recyclerView.setPullLoadMoreCompleted();
            comboManageAdapter.loadMoreFail();
        }

        @Override
        public void allSetmealBean(AllSetmealBean allSetmealBean, int code) {
            super.allSetmealBean(allSetmealBean, code);
            // The indicator is stopped for every reply, before the code is checked.
            recyclerView.setPullLoadMoreCompleted();
            if (code == 200) {

                // Page 1 replaces all rows, and an empty first page shows layout_empty. Later
                // pages append, and an empty later page calls loadMoreEnd, which stops further
                // load-more requests. For example, an empty page 3 keeps the rows from pages 1 and
                // 2.
                if (page == 1) {
                    if (allSetmealBean.getData().size() == 0) {

                        comboManageAdapter.setNewData(new ArrayList<>());
                        comboManageAdapter.setEmptyView(R.layout.layout_empty);


                    } else {
                        comboManageAdapter.setNewData(allSetmealBean.getData());
                        comboManageAdapter.loadMoreComplete();
                    }

                } else {
                    if (allSetmealBean.getData().size() == 0) {
                        comboManageAdapter.loadMoreEnd();
                    } else {
                        comboManageAdapter.addData(allSetmealBean.getData());
                        comboManageAdapter.loadMoreComplete();
                    }

                }


            } else {
                // A non-200 reply on page 1 clears the list and shows the empty view. On a later
                // page it only ends loading, so the rows already shown stay.
                if (page == 1) {
                    comboManageAdapter.setNewData(new ArrayList<>());
                    comboManageAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    comboManageAdapter.loadMoreEnd();
                }
            }


        }

        @Override
        public void deleteSetmealBean(DeleteSetmealBean deleteSetmealBean, int code) {
            super.deleteSetmealBean(deleteSetmealBean, code);
            if (code == 200) {
                // Restarts paging from the first page so the deleted row disappears from the
                // reloaded list.
                page = 1;
                serverPresenter.allSetmeal(String.valueOf(page));
            }

        }

        @Override
        public void AmendSetmealBean(AmendSetmealBean amendSetmealBean, int code) {
            super.AmendSetmealBean(amendSetmealBean, code);
            // Success is judged from the bean's own code field rather than the code parameter. The
            // list is then reloaded from page 1 to show the new status.
            if (amendSetmealBean.getCode() == 200) {
                page = 1;
                serverPresenter.allSetmeal(String.valueOf(page));
            }
        }
    };


}
