/*
 * Shows a paged list of services for an exchange coupon and returns the picked service to the
 * caller as a result. initData creates the presenter and the list, then starts a refresh. The
 * refresh and load-more callbacks ask the presenter for a page, and serverListener writes each
 * reply into the adapter. The shared page field connects the two sides: a request sets or raises
 * it first, and the reply or error handler reads it to choose between replacing and appending
 * rows. Every exit sets RESULT_OK with server_id and spc_id extras, and both are empty when
 * nothing was picked.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.CouponSelectServerAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * Description：优惠卷选择服务列表<br>
 */
public class CouponSelectServerActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pull_recyclerview)
    PullLoadMoreRecyclerView recyclerView;
    CouponSelectServerAdapter couponSelectServerAdapter;

    /**
     * Page of the latest request, starting at 1. It is reset on refresh, raised on load-more, and
     * lowered again when that request fails.
     */
    private int page = 1;
    private ServerPresenter serverPresenter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_coupon_select_server;
    }

    @Override
    protected void initData() {
        textTitle.setText("服务兑换券选择");
        // The presenter and the list must exist before refresh runs, because the refresh callback
        // uses both.
        serverPresenter=new ServerPresenter(serverListener,this);
        recycler();
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
    }

    private void recycler(){
        couponSelectServerAdapter=new CouponSelectServerAdapter(this,new ArrayList());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(couponSelectServerAdapter);
        // Turns off the list's own pull-up loading. Paging past the first page goes through the
        // adapter's load-more listener instead, so onLoadMore stays empty.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Sends the first argument as the fixed text 0 and the page as a decimal string,
                // for example "1".
                serverPresenter.serverGl("0", "" + page);
            }
            @Override
            public void onLoadMore() {

            }
        });
        couponSelectServerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises page before the request, so the reply handler sees page > 1 and appends.
                // After page 1, this sends "2".
                page++;
                serverPresenter.serverGl("0", "" + page);
            }
        },recyclerView.getRecyclerView());

        couponSelectServerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        couponSelectServerAdapter.setOnItemClickListener(new CouponSelectServerAdapter.OnItemClickListener() {
            @Override
            public void onClicked(int position, int i) {
                // position is used as the row index into the adapter data. Only the first
                // comma-separated spec id is returned. When the split yields no entries, as for a
                // string of only commas, an empty spec id is sent.
                String serId = couponSelectServerAdapter.getData().get(position).getSerId();
                String spcId = couponSelectServerAdapter.getData().get(position).getSpcIds().split(",").length == 0 ? "" : couponSelectServerAdapter.getData().get(position).getSpcIds().split(",")[0];
                Intent intent=new Intent();
                intent.putExtra("server_id",""+serId);
                intent.putExtra("spc_id",spcId);
                // RESULT_OK is used here and on the back paths alike, so only a non-empty
                // server_id marks an actual pick.
                setResult(RESULT_OK,intent);
                activityFinish();
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 1-pixel gap below every row except the last one, which separates rows
                // without adding a line under the list.
                if (parent.getChildAdapterPosition(view) != couponSelectServerAdapter.getData().size()-1){
                    outRect.bottom = 1;
                }
            }
        });
    }

    ServerListener serverListener=new ServerListener() {

        @Override
        public void returnErrorResult(String error, int method, int  code) {
            super.returnErrorResult(error, method, code);
            // Rolls back a failed load-more so a retry asks for the same page: if page 3 fails,
            // page returns to 2 and the next load-more sends 3 again. Page 1 is never lowered.
            if (page > 1) {
                page --;
            }
            recyclerView.setPullLoadMoreCompleted();
            couponSelectServerAdapter.loadMoreFail();
        }

        @Override
        public void serverGl(ServerGlBean serverGlBean, int code) {
            super.serverGl(serverGlBean, code);
            recyclerView.setPullLoadMoreCompleted();
            if (code == 200) {
                // A first-page reply replaces the list, or shows the empty layout when no rows
                // come back. A later page appends, and an empty later page ends load-more so no
                // further pages are requested.
                if (page == 1) {
                    if (serverGlBean.getData().size() == 0){
                        couponSelectServerAdapter.setNewData(new ArrayList());
                        couponSelectServerAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        couponSelectServerAdapter.setNewData(serverGlBean.getData());
                        couponSelectServerAdapter.loadMoreComplete();
                    }
                } else {
                    if (serverGlBean.getData().size() == 0) {
                        couponSelectServerAdapter.loadMoreEnd();
                    } else {
                        couponSelectServerAdapter.addData(serverGlBean.getData());
                        couponSelectServerAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Any code other than 200 is handled like an empty page: the empty layout on page
                // 1, the end of load-more after that. The page is not rolled back here.
                if (page == 1) {
                    couponSelectServerAdapter.setNewData(new ArrayList());
                    couponSelectServerAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    couponSelectServerAdapter.loadMoreEnd();
                }
            }
        }
    };
    @OnClick({R.id.text_return})
    public void onViewClicked(View view) {
        // Ends with empty ids, so the caller still gets a result when nothing was picked.
        switch (view.getId()) {
            case R.id.text_return:
                Intent intent=new Intent();
                intent.putExtra("server_id","");
                intent.putExtra("spc_id","");
                setResult(RESULT_OK,intent);
                activityFinish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the screen with the same empty result as the back text. true is
        // returned for every key code, so each key event counts as handled.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            Intent intent=new Intent();
            intent.putExtra("server_id","");
            intent.putExtra("spc_id","");
            setResult(RESULT_OK,intent);
            activityFinish();
        }
        return true;
    }
}
