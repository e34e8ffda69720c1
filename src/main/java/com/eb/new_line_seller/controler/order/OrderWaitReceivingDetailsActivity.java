/*
 * Shows one order's details: its number, recipient, address, delivery method, tracking number,
 * goods list and a count and price summary line. initData sets up the goods list and reads the
 * order and user ids from the intent. It then shows a loading dialog and asks GoodOrderPresenter
 * for the detail. The presenter answers through goodOrderListener, which closes the dialog and, on
 * a 200 code, fills the views in loadNetwork. loadNetwork also stores the freight number and
 * delivery method that the check-logistics click later needs to build a tracking page URL.
 */
package com.eb.new_line_seller.controler.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderPresenter;
import com.eb.new_line_seller.controler.order.adpater.OrderWaitReceivingDetailsItemAdapter;
import com.eb.new_line_seller.util.IntentUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderWaitReceivingDetailsActivity extends BaseActivity {


    /**
     * Created in recyclerView() before any request is sent, so loadNetwork can always call
     * setNewData on it.
     */
    private OrderWaitReceivingDetailsItemAdapter orderWaitReceivingDetailsItemAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_wait_receiving_details;
    }

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_order_statue)
    TextView textOrderStatue;
    @Bind(R.id.text_order_number)
    TextView textOrderNumber;
    @Bind(R.id.text_express_number)
    TextView textExpressNumber;
    @Bind(R.id.text_recipients)
    TextView textRecipients;
    @Bind(R.id.text_address)
    TextView textAddress;
    @Bind(R.id.image_shop)
    CircleImageView imageShop;
    @Bind(R.id.text_shop_name)
    TextView textShopName;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.text_remark)
    TextView textRemark;
    @Bind(R.id.text_distribution_type)
    TextView textDistributionType;
    @Bind(R.id.ll_distribution_type)
    LinearLayout llDistributionType;
    @Bind(R.id.text_commodity_number)
    TextView textCommodityNumber;
    @Bind(R.id.text_check_logistics)
    TextView textCheckLogistics;
    @Bind(R.id.text_userName)
    TextView textUserName;

    private String orderId = "";
    /**
     * Empty starting list handed to the adapter, so the list shows no rows until a detail response
     * replaces the data.
     */
    private List<OrderDetailBean.DataBean.GoodListBean> goodList = new ArrayList<>();
    private String orderNumber = "";
    private String userId = "";
    @Override
    protected void initData() {
        textTitle.setText("订单详情");
        recyclerView();
        orderId = getIntent().getStringExtra("orderId");
        orderNumber = baseBundle.getString("orderNumber");
        userId = getIntent().getStringExtra("userId");
        // The dialog is closed in both listener callbacks, success or error.
        startLoadingDialog();
        goodOrderPresenter = new GoodOrderPresenter(goodOrderListener, this);
        goodOrderPresenter.getOrderDetailBeanData(userId,orderId);

    }
    private GoodOrderPresenter goodOrderPresenter;

    /**
     * Callbacks from GoodOrderPresenter for the detail request. On an error, only the dialog is
     * closed and the views stay empty.
     */
    GoodOrderListener goodOrderListener = new GoodOrderListener() {

        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
        }

        @Override
        public void returnOrderDetailBean(OrderDetailBean orderDetailBean, int type) {
            super.returnOrderDetailBean(orderDetailBean, type);
            stopLoadingDialog();
            // A response with any other code closes the dialog but leaves the screen unfilled and
            // freightSn empty.
            if (orderDetailBean.getCode() == 200) {
                loadNetwork(orderDetailBean.getData());
            }

        }
    };
    /**
     * Stays "" until a detail loads, which keeps the logistics button inert.
     */
    private String freightSn = "";
    /**
     * Copies one detail response into the views and the adapter. The local goodList shadows the
     * field, so only the adapter receives the new list. The phone number goes into the recipients
     * view and the user name into its own view.
     */
    private void loadNetwork(OrderDetailBean.DataBean dataBean) {
        String orderNumber = dataBean.getOrderNumber();
        String userName = dataBean.getUserName();
        String phone = dataBean.getPhone();
        String address = dataBean.getAddress();
        String note = dataBean.getNote();
        double total = dataBean.getTotal();
        dataBean.getState();
        double freight = dataBean.getFreight();
        freightSn = dataBean.getFreightSn();
        way = dataBean.getWay();
        String courierNumber = dataBean.getCourierNumber();
        dataBean.getUserId();
        List<OrderDetailBean.DataBean.GoodListBean> goodList = dataBean.getGoodList();

        textOrderNumber.setText(orderNumber);
        textRecipients.setText(phone);

        textUserName.setText(userName);
        textAddress.setText(address);

        orderWaitReceivingDetailsItemAdapter.setNewData(goodList);
        textExpressNumber.setText(courierNumber);
        textDistributionType.setText(way);
        textRemark.setText(note);
        int store_amount = 0;

        // Sums the quantity of every good. An empty list leaves the sum at 0.
        for (int i = 0; i < goodList.size(); i++) {
            store_amount += goodList.get(i).getNumber();
        }
        // Two goods with quantities 2 and 3, total 58.0 and freight 8.0 give "共5件商品
        // 小计￥58.0（含邮费￥8.0）". The doubles print with at least one decimal place.
        textCommodityNumber.setText("共" + store_amount + "件商品 小计￥" + total + "（含邮费￥" + freight + "）");

    }
    /**
     * Delivery method name from the last response, reused to build the tracking URL.
     */
    String  way = "";

    private void recyclerView() {

        orderWaitReceivingDetailsItemAdapter = new OrderWaitReceivingDetailsItemAdapter(this, goodList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderWaitReceivingDetailsItemAdapter);
        // Turns off the list's own nested scrolling so it does not take nested scroll gestures
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        orderWaitReceivingDetailsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }


    @Override
    protected int setUi() {
        return 1;
    }


    @OnClick({R.id.text_return, R.id.text_check_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_check_logistics:
                // freightSn is still "" until a detail has loaded, so the page opens only after
                // one did.
                if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(freightSn)) {
                    Bundle bundle = new Bundle();
                    // The delivery method name is converted by AppDataConfig.pinyin into the type
                    // parameter. The freight number becomes postid, and CheckLogisticsActivity
                    // receives the whole string under the key "url".
                    bundle.putString("url", "https://m.kuaidi100.com/index_all.html?type=" + AppDataConfig.pinyin(way) + "&postid=" + freightSn);
                    IntentUtil.startActivity(this, CheckLogisticsActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound only after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
