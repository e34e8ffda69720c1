/*
 * Shows a paged list of services that the user marks and gives counts for, then opens
 * AddComboActivity with the selection. initData builds the presenter and the list, then forces a
 * first refresh. The refresh and load-more callbacks request pages through ServerPresenter, and
 * serverListener receives the replies and fills, extends or ends the adapter. The page field is
 * the shared cursor: the callbacks set it before a request, and the reply handler reads it to
 * choose between replacing and appending.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ComboSetAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ComboSetActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pull_recyclerview)
    PullLoadMoreRecyclerView recyclerView;
    @Bind(R.id.btn_add_combo)
    Button btnAddCombo;
    /**
     * Page cursor, starting at 1; reset on refresh, raised on load more, and lowered again when a
     * later-page request fails.
     */
    private int page = 1;
    private ServerPresenter serverPresenter;
    ComboSetAdapter comboSetAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_combo_set;
    }

    @Override
    protected void initData() {
        textTitle.setText("套餐设置");
        // Created before recycler and the refresh call, because the listeners installed there call
        // serverPresenter.
        serverPresenter = new ServerPresenter(serverListener, this);
        recycler();
        recyclerView.setRefreshing(true);
        // refresh runs the onRefresh listener set in recycler, so the first page is requested with
        // page 1; setRefreshing only shows the spinner meanwhile.
        recyclerView.refresh();
    }

    @OnClick({R.id.text_return, R.id.btn_add_combo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.btn_add_combo:
                // These four strings are fields, so they are cleared on every click to keep a
                // previous selection from carrying over.
                select_serId="";
                select_inputNum="";
                select_spcId="";
                service="";
                List<ServerGlBean.DataBean> list= comboSetAdapter.getData();
                for(int i=0;i<list.size();i++){
                    if(list.get(i).isSelectState()){
                        select_serId+=list.get(i).getSerId()+",";
                        select_inputNum+=list.get(i).getInputNum()+",";
                        select_spcId+=list.get(i).getSpcId();
                        // Each selected row adds "serId inputNum spcId,"; rows (12, "3", 7) and
                        // (15, "1", 9) give "12 3 7,15 1 9,".
                        service+=list.get(i).getSerId()+" "+list.get(i).getInputNum()+" "+list.get(i).getSpcId()+",";
                        // A selected row with an empty or non-positive count stops the whole
                        // action with a toast, so nothing is launched.
                        if(TextUtils.isEmpty(list.get(i).getInputNum())){
                            ToastUtils.show("选中的服务次数不能为空");
                            return;
                        }else if(Integer.parseInt(list.get(i).getInputNum())<=0){
                            ToastUtils.show("选中的服务次数不能零");
                            return;
                        }
                    }
                }
                // select_serId is non-empty only when at least one row was selected, which is the
                // test used here.
                if(TextUtils.isEmpty(select_serId)){
                    ToastUtils.show("请选择服务");
                }else {
                    Intent intent=new Intent(this, AddComboActivity.class);
                    // service ends with a comma whenever a row was selected, so this drops it: "12
                    // 3 7,15 1 9," becomes "12 3 7,15 1 9".
                    intent.putExtra("serviceIds",service.substring(0,service.length()-1));
                    IntentUtil.startActivity(this,intent);
                }
                break;
        }
    }
    private void recycler(){
        comboSetAdapter=new ComboSetAdapter(this, new ArrayList<ServerGlBean.DataBean>());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(comboSetAdapter);
        // Pull-up loading on the wrapper is off, so onLoadMore below does not drive paging; the
        // adapter's own load-more listener does.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page=1;
                serverPresenter.serverGl("0",""+page);
            }

            @Override
            public void onLoadMore() {

            }
        });
        comboSetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request so that the reply handler treats the result as a
                // later page and appends it.
                page++;
                serverPresenter.serverGl("0",""+page);
            }
        },recyclerView.getRecyclerView());
        comboSetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                // Every item except the last gets a 1px bottom gap that acts as a divider. With 5
                // items, positions 0 to 3 get it, so no gap follows the end of the list.
                if (position != comboSetAdapter.getData().size() - 1) {
                    outRect.bottom = 1;
                }
            }
        });
    }
    String select_serId="";
    String select_inputNum="";
    String select_spcId="";
    String service="";
    ServerListener serverListener =new ServerListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int errorId) {
            super.returnErrorResult(msg, methodType, errorId);
            // Rolls back the page that failed so the next load-more asks for it again: a failed
            // page 3 leaves page at 2, and the next request is for page 3.
            if(page>1){
                page--;
            }
            // Releases both the pull spinner and the adapter's load-more footer so the user can
            // retry.
            recyclerView.setPullLoadMoreCompleted();
            comboSetAdapter.loadMoreFail();
        }
        @Override
        public void serverGl(ServerGlBean serverGlBean, int code) {
            super.serverGl(serverGlBean, code);
            // Stops the pull spinner whatever the result.
            recyclerView.setPullLoadMoreCompleted();
            if(code==200) {
                // page 1 means a refresh, so the list is replaced; an empty reply shows the empty
                // layout instead.
                if (page == 1) {
                    if(serverGlBean.getData().size()==0){
                        comboSetAdapter.setNewData(new ArrayList<>());
                        comboSetAdapter.setEmptyView(R.layout.layout_empty);
                    }else {
                        comboSetAdapter.setNewData(serverGlBean.getData());
                        comboSetAdapter.loadMoreComplete();
                    }
                }else {
                    // On later pages an empty reply marks the end of the data, so the adapter
                    // stops asking for more.
                    if(serverGlBean.getData().size()==0){
                        comboSetAdapter.loadMoreEnd();
                    }else {
                        comboSetAdapter.addData(serverGlBean.getData());
                        comboSetAdapter.loadMoreComplete();
                    }
                }
            }else {
                // A non-200 code clears the list on a refresh, but on a later page it only ends
                // loading and leaves the loaded rows in place.
                if(page==1) {
                    comboSetAdapter.setNewData(new ArrayList<>());
                    comboSetAdapter.setEmptyView(R.layout.layout_empty);
                }else {
                    comboSetAdapter.loadMoreEnd();
                }
            }

        }
    };
}
