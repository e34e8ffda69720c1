/*
 * Shows one order's details and its goods. initData reads the user and order ids from the intent,
 * creates the presenter with goodOrderListener and requests the order detail. It then sets up the
 * goods list with an empty list. When the reply has code 200, loadNetwork copies the order number,
 * contact, address, remark and delivery method into the views and gives the goods to the adapter.
 * It also writes a summary line with the total item count, the total and the freight. The
 * distribution row opens a courier picker that only changes the text shown on screen.
 */
package com.eb.new_line_seller.controler.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderPresenter;
import com.eb.new_line_seller.controler.order.adpater.OrderObligationDetailsItemAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderObligationDetailsActivity extends BaseActivity {
    /**
     * Created on the first tap of the distribution row and reused after that.
     */
    private OptionsPickerView distributionTypeOptions;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderObligationDetailsItemAdapter orderObligationDetailsItemAdapter;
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
    @Bind(R.id.text_remark)
    TextView textRemark;
    @Bind(R.id.text_distribution_type)
    TextView textDistributionType;
    @Bind(R.id.ll_distribution_type)
    LinearLayout llDistributionType;
    @Bind(R.id.text_commodity_number)
    TextView textCommodityNumber;
    private String orderId = "";
    private String shopimages = "";
    private String userId = "";
    private GoodOrderPresenter goodOrderPresenter;
    /**
     * This empty list is given to the adapter in recyclerView(). loadNetwork swaps in the server's
     * list with setNewData and does not add to this one.
     */
    private List<OrderDetailBean.DataBean.GoodListBean> goodList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_obligation_details;
    }

    @Override
    protected void initData() {
        textTitle.setText("订单详情");
        userId = getIntent().getStringExtra("userId");
        orderId = getIntent().getStringExtra("orderId");

        goodOrderPresenter = new GoodOrderPresenter(goodOrderListener,this);
        // loadNetwork uses the adapter that recyclerView() creates, so the adapter has to exist
        // before a detail reply is handled.
        goodOrderPresenter.getOrderDetailBeanData(userId,orderId);

        recyclerView();
    }

    GoodOrderListener goodOrderListener = new GoodOrderListener(){
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            // Closes the loading dialog on error as well as after a detail reply.
            stopLoadingDialog();
        }

        @Override
        public void returnOrderDetailBean(OrderDetailBean orderDetailBean, int type) {
            super.returnOrderDetailBean(orderDetailBean, type);
            stopLoadingDialog();
            // Any other code leaves the views as they are and shows no message.
            if (orderDetailBean.getCode() == 200){
                loadNetwork(orderDetailBean.getData());
            }
        }
    };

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
        // The phone number goes into textRecipients and the user name into textUserName.
        textRecipients.setText(phone);
        textUserName.setText(userName);
        textAddress.setText(address);
        // setNewData replaces the adapter's list with the goods from the reply and refreshes the
        // list.
        orderObligationDetailsItemAdapter.setNewData(goodList);
        textRemark.setText(note);
        textDistributionType.setText(way);

        // Adds up each good's quantity. For example, goods with numbers 2 and 3 give 5, and an
        // empty list gives 0.
        int store_amount = 0;
        for (int i = 0;i<goodList.size();i++){
            store_amount += goodList.get(i).getNumber();
        }
        // The doubles use Java's default string form. With 5 items, total 58 and freight 8, the
        // line reads 共5件商品 小计￥58.0（含邮费￥8.0）.
        textCommodityNumber.setText("共"+store_amount+"件商品 小计￥"+total+"（含邮费￥"+freight+"）");

    }

    /**
     * Uses a vertical linear layout and turns off nested scrolling for the list. The item click
     * handler does nothing.
     */
    private void recyclerView() {
        orderObligationDetailsItemAdapter = new OrderObligationDetailsItemAdapter(this,goodList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(orderObligationDetailsItemAdapter);
        orderObligationDetailsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int setUi() {
        return 1;
    }

    @OnClick({R.id.ll_distribution_type, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_distribution_type:
                if (distributionTypeOptions == null) {
                    distributionTypeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The picked courier only changes the text shown here; this screen
                            // sends nothing with it.
                            String tx = AppDataConfig.distributionType[options1];
                            textDistributionType.setText(tx);
                        }
                    }).build();
                    distributionTypeOptions.setPicker(Arrays.asList(AppDataConfig.distributionType), null, null);
                }
                distributionTypeOptions.show();
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and connects onViewClicked through the matching ViewBinder.
        ButterKnife.bind(this);
    }

}
