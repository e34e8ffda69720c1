/*
 * Shows a paged list of goods for an exchange coupon and returns the chosen goods id and its first
 * spec id to the caller. initData creates the goods presenter and the list and starts a refresh.
 * The refresh and adapter load-more callbacks request a page, and goodListener places each reply
 * in the adapter. The page field is shared: callbacks set or raise it before requesting, and the
 * handlers read it or roll it back. Each exit sets RESULT_OK with good_id and spc_id, both empty
 * when the user backs out.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.CouponSelectShopAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.process.good_process.GoodListener;
import com.eb.new_line_seller.controler.data.process.good_process.GoodPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * Description：优惠卷选择商品列表<br>
 */
public class CouponSelectShopActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pull_recyclerview)
    PullLoadMoreRecyclerView recyclerView;
    CouponSelectShopAdapter couponSelectShopAdapter;

    /**
     * Page of the latest request, starting at 1. It is set back to 1 on refresh, raised on
     * load-more, and lowered when a load-more fails.
     */
    private int page = 1;
    private GoodPresenter goodPresenter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_coupon_select_shop;
    }

    @Override
    protected void initData() {
        textTitle.setText("商品兑换券选择");
        // Created before refresh, because the refresh callback calls it.
        goodPresenter=new GoodPresenter(goodListener,this);
        recycler();
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
    }

    private void recycler(){
        couponSelectShopAdapter=new CouponSelectShopAdapter(this,new ArrayList());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(couponSelectShopAdapter);
        // Pull-up loading is off here, and load-more runs through the adapter listener below
        // instead.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Sends the fixed text 0 and the page as a string, for example "1" for a refresh.
                goodPresenter.goodGl( "0", "" + page);
            }
            @Override
            public void onLoadMore() {

            }
        });
        couponSelectShopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the call so the reply counts as a later page: after page 2, this
                // requests "3".
                page++;
                goodPresenter.goodGl( "0", "" + page);
            }
        },recyclerView.getRecyclerView());
        couponSelectShopAdapter.setOnItemClickListener(new CouponSelectShopAdapter.OnItemClickListener() {
            @Override
            public void onClicked(int position, int i) {
                // position is the row index into the adapter data. Only the first comma-separated spec
                // id is returned, or an empty one when the split yields nothing.
                int goodsId = couponSelectShopAdapter.getData().get(position).getGoodsId();
                String spcId = couponSelectShopAdapter.getData().get(position).getSpcIds().split(",").length == 0 ? "" : couponSelectShopAdapter.getData().get(position).getSpcIds().split(",")[0];
                Intent intent=new Intent();
                // goodsId is an int, so it is turned into text such as "42" to match the string
                // extras. The back paths send empty text instead.
                intent.putExtra("good_id", String.valueOf(goodsId));
                intent.putExtra("spc_id",spcId);
                setResult(RESULT_OK,intent);
                activityFinish();
            }
        });
    }

    GoodListener goodListener=new GoodListener() {

        @Override
        public void returnErrorResult(String error, int method, int  code) {
            super.returnErrorResult(error, method, code);
            // Lets a failed page be asked for again: if page 4 fails, page drops to 3, so the next
            // load-more requests 4. Page 1 is left as it is.
            if (page > 1) {
                page --;
            }
            recyclerView.setPullLoadMoreCompleted();
            couponSelectShopAdapter.loadMoreFail();
        }

        @Override
        public void goodGl(GoodGlBean goodGlBean, int code) {
            super.goodGl(goodGlBean, code);
            recyclerView.setPullLoadMoreCompleted();
            if (code == 200) {
                // Page 1 replaces the rows or shows the empty layout. A later page appends rows,
                // or ends load-more when it comes back empty.
                if (page == 1) {
                    if (goodGlBean.getData().size() == 0){
                        couponSelectShopAdapter.setNewData(new ArrayList());
                        couponSelectShopAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        couponSelectShopAdapter.setNewData(goodGlBean.getData());
                        couponSelectShopAdapter.loadMoreComplete();
                    }
                } else {
                    if (goodGlBean.getData().size() == 0) {
                        couponSelectShopAdapter.loadMoreEnd();
                    } else {
                        couponSelectShopAdapter.addData(goodGlBean.getData());
                        couponSelectShopAdapter.loadMoreComplete();
                    }
                }
            } else {
                // A reply with a code other than 200 counts as no data. page keeps its raised
                // value here.
                if (page == 1) {
                    couponSelectShopAdapter.setNewData(new ArrayList());
                    couponSelectShopAdapter.setEmptyView(R.layout.layout_empty);
                } else {
                    couponSelectShopAdapter.loadMoreEnd();
                }
            }
        }
    };
    @OnClick({R.id.text_return})
    public void onViewClicked(View view) {
        // The only bound click, and it closes with empty ids so the caller always receives a
        // result.
        switch (view.getId()) {
            case R.id.text_return:
                Intent intent=new Intent();
                intent.putExtra("good_id","");
                intent.putExtra("spc_id","");
                setResult(RESULT_OK,intent);
                activityFinish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same empty result as the back text. Every key event is reported
        // as handled.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            Intent intent=new Intent();
            intent.putExtra("good_id","");
            intent.putExtra("spc_id","");
            setResult(RESULT_OK,intent);
            activityFinish();
        }
        return true;
    }
}
