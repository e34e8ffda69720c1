/*
 * Shows the details of a cancelled order. initData reads orderId, orderState and userId from the
 * launching intent and sets a fixed title and status line. It then builds the goods list, shows a
 * loading dialog and asks GoodOrderPresenter for the order detail. The answer comes back through
 * goodOrderListener, which closes the dialog and, when the body code is 200, fills the views
 * through loadNetwork. The return button finishes the activity.
 */
package com.eb.new_line_seller.controler.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderPresenter;
import com.eb.new_line_seller.controler.order.adpater.OrderCompletedDetailsItemAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelDetailsActivity extends BaseActivity {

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
    @Bind(R.id.text_userName)
    TextView textUserName;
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

    /**
     * Created in recyclerView(). loadNetwork calls setNewData on it, so recyclerView() must run
     * before any detail response arrives.
     */
    private OrderCompletedDetailsItemAdapter orderCompletedDetailsItemAdapter;


    /**
     * These empty defaults are replaced in initData by intent extras. getStringExtra gives null
     * for a key the intent does not carry.
     */
    private String orderState = "";
    private String orderId = "";
    private String userId = "";
    /**
     * Starts empty and is handed to the adapter when it is created. The local goodList inside
     * loadNetwork has the same name and shadows this field.
     */
    private List<OrderDetailBean.DataBean.GoodListBean> goodList = new ArrayList<>();
    private GoodOrderPresenter goodOrderPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_cancel_details;
    }

    @Override
    protected void initData() {
        //设置标题
        textTitle.setText("订单详情");
        // The launching intent must supply orderId and userId; both are passed unchanged to the
        // detail request.
        orderId = getIntent().getStringExtra("orderId");
        orderState = getIntent().getStringExtra("orderState");
        userId = getIntent().getStringExtra("userId");
        // The status text is fixed here and does not depend on orderState.
        textOrderStatue.setText("订单已取消");
        //设置RecycleView
        recyclerView();
        // The dialog is closed by whichever listener callback fires, on success or on error.
        startLoadingDialog();
        // The presenter gets the listener and this activity; the result of the request below is
        // delivered only through goodOrderListener.
        goodOrderPresenter = new GoodOrderPresenter(goodOrderListener, this);
        goodOrderPresenter.getOrderDetailBeanData(userId, orderId);

    }

    /**
     * Initialised when the activity object is constructed, so it already exists when initData
     * hands it to the presenter.
     */
    GoodOrderListener goodOrderListener = new GoodOrderListener() {
        @Override
        public void returnErrorResult(String message, int methodType, int errorType) {
            super.returnErrorResult(message, methodType, errorType);
            stopLoadingDialog();
        }

        @Override
        public void returnOrderDetailBean(OrderDetailBean orderDetailBean, int code) {
            super.returnOrderDetailBean(orderDetailBean, code);
            stopLoadingDialog();
            // Only a body code of 200 fills the views. Any other code just closes the dialog and
            // leaves the views as they were laid out.
            if (orderDetailBean.getCode() == 200) {
                loadNetwork(orderDetailBean.getData());
            }
        }
    };

    /**
     * Copies the order fields into the views, swaps the goods into the list and builds the summary
     * line. For example, two items with quantities 2 and 3, total 58.0 and freight 8.0 give "共5件商品
     * 小计￥58.0（含邮费￥8.0）".
     */
    private void loadNetwork(OrderDetailBean.DataBean mData) {
        String orderNumber = mData.getOrderNumber();
        String userName = mData.getUserName();
        String phone = mData.getPhone();
        String address = mData.getAddress();
        String note = mData.getNote();
        double total = mData.getTotal();
        mData.getState();
        double freight = mData.getFreight();
        mData.getFreightSn();
        String way  = mData.getWay();
        String courierNumber = mData.getCourierNumber();
        mData.getUserId();
        List<OrderDetailBean.DataBean.GoodListBean> goodList = mData.getGoodList();
        textOrderNumber.setText(orderNumber);
        textRecipients.setText(phone);
        textUserName.setText(userName);
        textAddress.setText(address);
        // setNewData replaces the adapter's list with the goods from the response and refreshes
        // the RecyclerView.
        orderCompletedDetailsItemAdapter.setNewData(goodList);
        textExpressNumber.setText(courierNumber);
        textDistributionType.setText(way);
        textRemark.setText(note);
        // Sums each item's quantity rather than counting distinct items.
        int store_amount = 0;
        for (int i = 0; i < goodList.size(); i++) {
            store_amount += goodList.get(i).getNumber();
        }
        textCommodityNumber.setText("共" + store_amount + "件商品 小计￥" + total +"（含邮费￥"+ freight+"）");
    }


    //设置RecycleView
    private void recyclerView() {
        orderCompletedDetailsItemAdapter = new OrderCompletedDetailsItemAdapter(this, goodList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderCompletedDetailsItemAdapter);
        // Nested scrolling is turned off so the list does not scroll on its own inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        orderCompletedDetailsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int setUi() {
        return 1;
    }


    @OnClick(R.id.text_return)
    public void onViewClicked() {
        // activityFinish, inherited from BaseActivity, closes this screen.
        activityFinish();
    }
}
