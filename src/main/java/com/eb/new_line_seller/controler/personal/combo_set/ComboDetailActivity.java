/*
 * Shows one set meal's details. initData takes the "setmealId" intent extra, asks ServerPresenter
 * for that meal and prepares the service list. The presenter answers through serverListener, whose
 * setmealDetailBean fills the image, name, description and price views and hands the meal's
 * service list to ComboDetailAdapter. Both refresh gestures are switched off, and loadMoreEnd
 * after the data arrives marks the list as complete, so the whole list comes from one response.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ComboDetailAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AllSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.SetmealDetailBean;
import com.eb.new_line_seller.controler.data.process.server_process.ServerListener;
import com.eb.new_line_seller.controler.data.process.server_process.ServerPresenter;
import com.squareup.picasso.Picasso;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ComboDetailActivity extends BaseActivity {


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_set_meal)
    ImageView imageSetMeal;
    @Bind(R.id.text_set_meal_name)
    TextView textSetMealName;
    @Bind(R.id.text_set_meal_des)
    TextView textSetMealDes;
    @Bind(R.id.text_set_meal_price)
    TextView textSetMealPrice;
    @Bind(R.id.text_service_num)
    TextView textServiceNum;
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Created in recycler(). Its rows are replaced wholesale by setmealDetailBean.
     */
    ComboDetailAdapter comboDetailAdapter;
    int page = 1;
    private ServerPresenter serverPresenter;

    /**
     * Overwritten in initData by the intent extra. getStringExtra returns null when the extra is
     * absent, and that null is then passed to setmealDetail.
     */
    private   String setmealId="";
    @Override
    protected int setLayoutId() {
        return R.layout.activity_combo_detail;
    }

    @Override
    protected void initData() {
        textTitle.setText("套餐详情");
        setmealId=getIntent().getStringExtra("setmealId");
        // The presenter reports results to serverListener, so that field must already be set. It
        // is, because field initializers run before initData is called.
        serverPresenter = new ServerPresenter(serverListener,this);
        serverPresenter.setmealDetail(setmealId);
        recycler();
    }

    @OnClick({R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
        }
    }
    /**
     * Uses a linear layout with the adapter and turns off both pull and push refresh, so the list
     * changes only when setmealDetailBean calls setNewData.
     */
    private void recycler(){
        comboDetailAdapter = new ComboDetailAdapter(this, new ArrayList<>());
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(comboDetailAdapter);
        recyclerView.setPullRefreshEnable(false);
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;

            }

            @Override
            public void onLoadMore() {

            }
        });
        comboDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerView.getRecyclerView());
        comboDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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

            recyclerView.setPullLoadMoreCompleted();
        }

        @Override
        public void allSetmealBean(AllSetmealBean allSetmealBean, int code) {
            super.allSetmealBean(allSetmealBean, code);

        }

        @Override
        public void setmealDetailBean(SetmealDetailBean setmealDetailBean, int code) {
            super.setmealDetailBean(setmealDetailBean, code);
            // Only a 200 reply touches the views. Any other code leaves the screen as laid out.
            if (code == 200) {

                  String img=setmealDetailBean.getData().getImg();
                  setmealDetailBean.getData().getStorageNum();
                  setmealDetailBean.getData().getSalesVolume();
                  setmealDetailBean.getData().getAddTime();
                  setmealDetailBean.getData().getPurchaseMoney();
                  String currentPrice= setmealDetailBean.getData().getCurrentPrice();
                String description= setmealDetailBean.getData().getDescription();
                setmealDetailBean.getData().getEditTime();
                setmealDetailBean.getData().getShopId();
                String mealName= setmealDetailBean.getData().getMealName();
                List<SetmealDetailBean.DataBean.ServieBean> list=setmealDetailBean.getData().getServie();
                // img is appended to a fixed base path. If the load fails, Picasso shows the
                // img_jiazai drawable instead.
                Picasso.with(ComboDetailActivity.this).load("http://images.example/new_line_server/images/"+img).error(R.mipmap.img_jiazai).into(imageSetMeal);
                textSetMealName.setText(mealName);
                textSetMealDes.setText(description);
                // String concatenation turns a null price into the text "null", not an empty view.
                textSetMealPrice.setText(""+currentPrice);
                comboDetailAdapter.setNewData(list);
                // Tells the adapter there are no further pages, so its load-more listener is not
                // asked for more after this single list.
                comboDetailAdapter.loadMoreEnd();


            }


        }


    };
}
