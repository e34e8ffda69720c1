/*
 * Shows one after-sales order that is waiting for a refund and lets the seller confirm the refund.
 * On start it reads the order number, state and user id from the intent, asks the presenter for
 * the order detail and sets up two lists: commodities in a linear list and refund images in a
 * four-column grid. The presenter answers through the shared afterSalesListener, which fills the
 * text fields and adapters. Confirming sends a state change for the intent's order number, and a
 * 200 reply closes the screen.
 */
package com.eb.new_line_seller.controler.order;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleDetailBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesCommodityAdapter;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesRefundImageAdapter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待退款明细界面
 */

public class AfterSalesWaitRefundDetailsActivity extends BaseActivity {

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
    @Bind(R.id.text_refund_state)
    TextView textRefundState;
    @Bind(R.id.text_refund_price)
    TextView textRefundPrice;
    @Bind(R.id.text_refund_explain)
    TextView textRefundExplain;
    @Bind(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;
    @Bind(R.id.text_userName)
    TextView textUserName;
    @Bind(R.id.text_recipients)
    TextView textRecipients;
    @Bind(R.id.text_address)
    TextView textAddress;
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    /**
     * Backing list handed to the commodity adapter at creation; real rows arrive later through
     * setNewData.
     */
    private List<AfterSaleDetailBean.DataBean.ShopDataBean> afterSalesList = new ArrayList<>();
    private AfterSalesCommodityAdapter afterSalesCommodityAdapter;
    /**
     * Shared with the image adapter, so each split image path is appended here before setNewData
     * receives this same list.
     */
    private List<String> img_pictureList = new ArrayList<>();
    private AfterSalesRefundImageAdapter afterSalesRefundImageAdapter;
    /**
     * Holds the intent's order number, which is what the confirm request sends; it is null when
     * the intent has no such extra.
     */
    private String ordersn = "";
    private String state = "";
    private String userId="";
    private AfterSalesPresenter afterSalesPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sales_wait_refund_details;
    }

    /**
     * The recycler views and adapters are set up after the request starts; loadNetwork relies on
     * both adapters already existing when the detail reply arrives.
     */
    @Override
    protected void initData() {
        textTitle.setText("订单详情");
        ordersn = getIntent().getStringExtra("ordersn");
        state = getIntent().getStringExtra("state");
        userId = getIntent().getStringExtra("userId");
        startLoadingDialog();
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, this);
        afterSalesPresenter.afterSaleDetail(userId, state, ordersn);
        recyclerView();

    }

    /**
     * One listener serves both presenter calls, and each callback first stops the loading dialog
     * shown before its request.
     */
    AfterSalesListener afterSalesListener = new AfterSalesListener() {
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
        }

        @Override
        public void afterSaleDetail(AfterSaleDetailBean afterSaleDetail, int code) {
            super.afterSaleDetail(afterSaleDetail, code);
            stopLoadingDialog();
            // Success is judged by the code inside the reply bean, not by the separate code
            // argument; other codes only show the server message.
            if (afterSaleDetail.getCode() == 200) {
                loadNetwork(afterSaleDetail);
            } else {
                ToastUtils.show(afterSaleDetail.getMessage());
            }
        }

        @Override
        public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBeanData, int code) {
            super.afterOrderStateModifyBean(afterOrderStateModifyBeanData, code);
            stopLoadingDialog();
            // A non-200 reply shows the server message and the screen stays open.
            if (afterOrderStateModifyBeanData.getCode() == 200) {
                ToastUtils.show(afterOrderStateModifyBeanData.getMessage());
                activityFinish();
            } else {
                ToastUtils.show(afterOrderStateModifyBeanData.getMessage());
            }
        }
    };

    /**
     * Copies the reply's fields into the views in one pass; values are set as received, so a null
     * string simply leaves an empty text.
     */
    private void loadNetwork(AfterSaleDetailBean data) {
        String reason = data.getData().getRefundwhy();//退货原因
        double price = data.getData().getRefundprice();//退款金额
        // This local shadows the field, so the shown order number comes from the reply while
        // confirm still uses the intent value.
        String ordersn = data.getData().getOrderNumber();//订单编号
        List<AfterSaleDetailBean.DataBean.ShopDataBean> shopData = data.getData().getShopData();
        String refundtype = data.getData().getRefundtype();//退款状态
        double freight = data.getData().getFreight();//运费
        int size = data.getData().getTotalnumber();//商品数量
        String orderExpressNumber = data.getData().getCourierNumber();//订单物流编号
        String shipName = data.getData().getConsigneeName();//收货人
        String shipMobile = data.getData().getPhone();//收货人电话
        String imgs = data.getData().getRefundimages();//退款图
        String type = data.getData().getState();//退货状态
        String shipArea = data.getData().getDeliveryArea();//收货地址
        String refundtion = data.getData().getRefundtion();//退款说明
        double totalprice = data.getData().getTotal();//付款后总金额
        String note = data.getData().getNote();//买家留言
        String refundFreightcompany = data.getData().getRefundFreightCompany();//退货快递公司
        String evaluateState = data.getData().getEvaluateState();
        String refundFreightsn = data.getData().getRefundFreightsn();//返回商家物流编号


        textOrderNumber.setText(ordersn);
        textExpressNumber.setText(refundFreightsn);
        textUserName.setText(shipName);
        textRecipients.setText(shipMobile);
        textAddress.setText(shipArea);
        textShopName.setText("");
        textRemark.setText(note);
        // With 2 items, total 59.0 and freight 6.0 this shows 共2件商品 小计￥59.0（含邮费￥6.0）, since
        // doubles concatenate with their decimal part.
        textCommodityNumber.setText("共" + size + "件商品 小计￥" + totalprice + "（含邮费￥" + freight + "）");
        textDistributionType.setText(refundFreightcompany);
        textRefundState.setText(refundtype);
        // Adding an empty string turns the double into text, so 12.5 shows as 12.5.
        textRefundPrice.setText(price + "");
        textRefundExplain.setText(refundtion);


        // The shop name is taken from the first commodity row; with no rows it stays the empty
        // string set above.
        if (shopData != null && shopData.size() > 0) {
            afterSalesCommodityAdapter.setNewData(shopData);
            textShopName.setText(shopData.get(0).getShopname());
        }

        // An empty or null image string leaves the grid empty; otherwise "a.jpg,b.jpg" gives two
        // entries appended to the shared list.
        if (!TextUtils.isEmpty(imgs)) {
            String[] img_info_array = imgs.split(",");
            for (int i = 0; i < img_info_array.length; i++) {
                img_pictureList.add(img_info_array[i]);
            }
            afterSalesRefundImageAdapter.setNewData(img_pictureList);
        }

    }

    /**
     * Nested scrolling is turned off for both lists so they scroll with the enclosing page instead
     * of on their own.
     */
    private void recyclerView() {
        afterSalesCommodityAdapter = new AfterSalesCommodityAdapter(this, afterSalesList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager1);
        recyclerView.setAdapter(afterSalesCommodityAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        afterSalesCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        afterSalesRefundImageAdapter = new AfterSalesRefundImageAdapter(this, img_pictureList);
        // Four refund images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewImage.setLayoutManager(gridLayoutManager);
        recyclerViewImage.setAdapter(afterSalesRefundImageAdapter);
        recyclerViewImage.setNestedScrollingEnabled(false);

    }

    @Override
    protected int setUi() {
        return 1;
    }


    /**
     * The return view closes the screen; the confirm view asks before changing the order state.
     */
    @OnClick({R.id.text_confirm, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_confirm:
                // Without an order number from the intent no request is sent and the user is told
                // to leave and reload.
                if (!TextUtils.isEmpty(ordersn)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.style(R.style.Dialog)
                            .height(WindowManager.LayoutParams.WRAP_CONTENT)
                            .width(500)
                            .view(R.layout.dialog_tb_tip)
                            .setText(R.id.text_content, "确认给买家退款吗？");
                    final TextView textLeft = (TextView) builder.getView(R.id.text_left);
                    final TextView textRight = (TextView) builder.getView(R.id.text_right);
                    final CustomDialog dialog = builder.build();
                    textLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Only the right button of the dialog triggers the request; the left one just
                    // closes the dialog.
                    textRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startLoadingDialog();
                            // Sends the intent's order number with state value "11"; the reply
                            // reaches afterOrderStateModifyBean, which closes the screen on code
                            // 200.
                            afterSalesPresenter.getAfterOrderStateModifyBeanData(ordersn, "11");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.show("网络数据加载失败,请退出重新刷新");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields and click handlers to the inflated layout once the base
        // class has created the activity.
        ButterKnife.bind(this);
    }
}
