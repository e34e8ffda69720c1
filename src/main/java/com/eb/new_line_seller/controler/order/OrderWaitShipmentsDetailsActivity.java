/*
 * Shows a single order's details and lets the seller pick a delivery type, enter a tracking number
 * and confirm shipment. initData reads orderId and userId from the launching Intent, shows a
 * loading dialog and asks a GoodOrderPresenter for the details. The presenter answers through the
 * goodOrderListener field, whose detail callback fills the views through loadNetwork. A tap on
 * confirm shipment checks the inputs, then sends a confirm request; a response with code 200
 * closes the screen.
 */
package com.eb.new_line_seller.controler.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.ConfirmOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderPresenter;
import com.eb.new_line_seller.controler.order.adpater.OrderWaitShipmentsDetailsItemAdapter;
import com.eb.new_line_seller.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderWaitShipmentsDetailsActivity extends BaseActivity {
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
    EditText textExpressNumber;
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
    @Bind(R.id.text_userName)
    TextView textUserName;
    @Bind(R.id.text_confirm_shipment)
    TextView textConfirmShipment;
    /**
     * Created in recyclerView(); it must exist before loadNetwork runs, because loadNetwork hands
     * it the response's goods list.
     */
    private OrderWaitShipmentsDetailsItemAdapter orderWaitShipmentsDetailsItemAdapter;


    /**
     * Replaced in initData by the Intent extra, which is null if the extra is missing; the confirm
     * check treats null and empty alike.
     */
    private String orderId = "";
    private GoodOrderPresenter goodOrderPresenter;
    /**
     * Starts empty and is only used as the adapter's first data. loadNetwork uses its own local
     * list from the response, so this field is not updated.
     */
    private List<OrderDetailBean.DataBean.GoodListBean> goodList = new ArrayList<>();
    private String userId = "";
    /**
     * Built on the first tap on the distribution row and reused on later taps.
     */
    private OptionsPickerView distributionTypeOptions;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_wait_shipments_details;
    }

    @Override
    protected int setUi() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through the generated ViewBinder; the views are null until this
        // runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        textTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        userId = getIntent().getStringExtra("userId");
        startLoadingDialog();
        goodOrderPresenter = new GoodOrderPresenter(goodOrderListener, this);
        // Answers arrive in goodOrderListener, where the loading dialog started just above is
        // dismissed on both success and error.
        goodOrderPresenter.getOrderDetailBeanData(userId, orderId);


        recyclerView();

    }

    /**
     * Copies the response fields into the views and hands the goods list to the adapter. The
     * summary line sums getNumber over every item. For example, two items with numbers 2 and 3
     * give 5. The total and freight doubles are joined as Java prints them, so 12.5 shows as
     * "12.5".
     */
    private void loadNetwork(OrderDetailBean.DataBean data) {
        String orderNumber = data.getOrderNumber();
        String userName = data.getUserName();
        String phone = data.getPhone();
        String address = data.getAddress();
        String note = data.getNote();
        double total = data.getTotal();
        data.getState();
        double freight = data.getFreight();
        data.getFreightSn();
        String way = data.getWay();
        data.getCourierNumber();
        data.getUserId();
        List<OrderDetailBean.DataBean.GoodListBean> goodList = data.getGoodList();
        textOrderNumber.setText(orderNumber);
        textRecipients.setText(phone);
        textUserName.setText(userName);
        textAddress.setText(address);
        orderWaitShipmentsDetailsItemAdapter.setNewData(goodList);
        textRemark.setText(note);
        textDistributionType.setText(way);
        int store_amount = 0;
        for (int i = 0; i < goodList.size(); i++) {
            store_amount = store_amount + goodList.get(i).getNumber();
        }
        textCommodityNumber.setText("共" + store_amount + "件商品" + " 小计￥" + total + "（含邮费￥" + freight + "）");

    }

    private void recyclerView() {
        orderWaitShipmentsDetailsItemAdapter = new OrderWaitShipmentsDetailsItemAdapter(this, goodList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderWaitShipmentsDetailsItemAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        orderWaitShipmentsDetailsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick({R.id.ll_distribution_type, R.id.text_return, R.id.text_confirm_shipment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_distribution_type:
                // options1 indexes AppDataConfig.distributionType, the same array given to
                // setPicker, so the chosen index always falls inside it. The two null lists leave
                // the picker with a single column.
                if (distributionTypeOptions == null) {
                    distributionTypeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = AppDataConfig.distributionType[options1];
                            textDistributionType.setText(tx);

                        }
                    }).build();
                    distributionTypeOptions.setPicker(Arrays.asList(AppDataConfig.distributionType), null, null);

                }
                distributionTypeOptions.show();
                break;
            case R.id.text_confirm_shipment:
                // Checks run in order: delivery type, then tracking number, then orderId. Only the
                // first failing check shows a toast, and no request is sent. TextUtils.isEmpty
                // also returns true for a null orderId.
                if (TextUtils.isEmpty(textDistributionType.getText().toString())) {
                    ToastUtils.show("请输入快递公司");
                } else if (TextUtils.isEmpty(textExpressNumber.getText().toString())) {
                    ToastUtils.show("请输入快递单号");
                } else if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.show("网络错误，请退出界面刷新");
                } else {
                    startLoadingDialog();
                    // Sends the order id, the typed tracking number and the chosen delivery type
                    // text. The dialog is dismissed in returnConfirmOrderBean or
                    // returnErrorResult.
                    goodOrderPresenter.getConfirmOrderBeanData(orderId, textExpressNumber.getText().toString(), textDistributionType.getText().toString());
                }
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    /**
     * Passed to the presenter in initData. Each override first calls the base GoodOrderListener
     * method.
     */
    GoodOrderListener goodOrderListener = new GoodOrderListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            // On error only the dialog is dismissed; the views keep whatever they showed before.
            stopLoadingDialog();

        }

        @Override
        public void returnOrderDetailBean(OrderDetailBean orderDetailBean, int type) {
            super.returnOrderDetailBean(orderDetailBean, type);
            stopLoadingDialog();
            // Only code 200 fills the views. Any other code leaves the screen as it was, with the
            // dialog gone.
            if (orderDetailBean.getCode() == 200) {
                loadNetwork(orderDetailBean.getData());
            }

        }

        @Override
        public void returnConfirmOrderBean(ConfirmOrderBean confirmOrderBean, int type) {
            super.returnConfirmOrderBean(confirmOrderBean, type);
            stopLoadingDialog();
            // The server message is shown on success and failure alike. Only code 200 closes the
            // screen; otherwise the seller can correct the inputs and confirm again.
            if (confirmOrderBean.getCode() == 200) {
                ToastUtils.show(confirmOrderBean.getMessage());
                activityFinish();
            } else {
                ToastUtils.show(confirmOrderBean.getMessage());
            }

        }
    };

}
