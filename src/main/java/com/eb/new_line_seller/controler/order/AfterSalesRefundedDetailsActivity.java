/*
 * Shows the details of a refunded after-sales order. initData reads the order number, state and
 * user id from the launching intent, opens a loading dialog and asks AfterSalesPresenter for the
 * detail. It then builds two lists: commodity rows in a vertical list and refund images in a
 * four-column grid. The presenter answers through afterSalesListener, whose callbacks both close
 * the dialog. A reply code of 200 hands the bean to loadNetwork, which fills the text views and
 * passes data to the adapters created by recyclerView(); any other code only shows the server
 * message.
 */
package com.eb.new_line_seller.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleDetailBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesCommodityAdapter;
import com.eb.new_line_seller.controler.order.adpater.AfterSalesRefundImageAdapter;
import com.eb.new_line_seller.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * - @描述 : 退款成功详情
 */
public class AfterSalesRefundedDetailsActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_refund_state)
    TextView textRefundState;
    @Bind(R.id.text_refund_price)
    TextView textRefundPrice;
    @Bind(R.id.text_refund_explain)
    TextView textRefundExplain;
    @Bind(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;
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
     * These empty defaults are replaced in initData by getStringExtra, which yields null for an
     * extra the caller did not put in the intent. The three values are passed on to
     * afterSaleDetail unchanged.
     */
    private String ordersn="";
    private String state="";
    private String userId="";
    private AfterSalesPresenter afterSalesPresenter;
    private AfterSalesCommodityAdapter afterSalesCommodityAdapter;
    /**
     * The commodity adapter is constructed on this list, which stays empty. loadNetwork later
     * replaces the adapter's data with the response's shop list through setNewData.
     */
    private List<AfterSaleDetailBean.DataBean.ShopDataBean> afterSalesList=new ArrayList<>();
    /**
     * Holds the entries split from the comma-separated refundimages string. The image adapter is
     * built on this same list object.
     */
    private List<String> img_pictureList=new ArrayList<>();
    private AfterSalesRefundImageAdapter afterSalesRefundImageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the return click handler through the matching $$ViewBinder.
        // Each bound id must already be present in the view hierarchy, or findRequiredView throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sales_refunded_details;
    }

    @Override
    protected void initData() {
        textTitle.setText("订单详情");
        Intent intent = getIntent();
        ordersn = intent.getStringExtra("ordersn");
        state = intent.getStringExtra("state");
        userId = intent.getStringExtra("userId");
        // The dialog opened here is closed in both listener callbacks, whether the reply succeeds
        // or fails.
        startLoadingDialog();
        // afterSalesListener is a field initializer, so it already exists by the time it is passed
        // to the presenter here.
        afterSalesPresenter=new AfterSalesPresenter(afterSalesListener,this);
        afterSalesPresenter.afterSaleDetail(userId,state,ordersn);

        // Creates both adapters that loadNetwork writes into. It must have run before a detail
        // reply is handled, because loadNetwork calls setNewData on each adapter without a null
        // check.
        recyclerView();
    }

    /**
     * Reads every value through data.getData(), so it expects a non-null data payload. It is
     * called only for replies with code 200.
     */
    private void loadNetwork(AfterSaleDetailBean data) {
        String refundwhy = data.getData().getRefundwhy();
        double refundprice = data.getData().getRefundprice();
        String orderNumber = data.getData().getOrderNumber();
        List<AfterSaleDetailBean.DataBean.ShopDataBean> shopData = data.getData().getShopData();
        String refundtype = data.getData().getRefundtype();
        double freight = data.getData().getFreight();
        int totalnumber = data.getData().getTotalnumber();
        String courierNumber = data.getData().getCourierNumber();
        String consigneeName = data.getData().getConsigneeName();
        String phone = data.getData().getPhone();
        String refundimages = data.getData().getRefundimages();
        String state = data.getData().getState();
        String deliveryArea = data.getData().getDeliveryArea();
        String refundtion = data.getData().getRefundtion();
        double total = data.getData().getTotal();
        String note = data.getData().getNote();//备注
        String refundFreightCompany = data.getData().getRefundFreightCompany();
         String evaluateState = data.getData().getEvaluateState();
        String refundFreightsn = data.getData().getRefundFreightsn();


        textOrderNumber.setText(orderNumber);
        textExpressNumber.setText(refundFreightsn);
        textUserName.setText(consigneeName);
        textRecipients.setText(phone);
        textAddress.setText(deliveryArea);//配送地址
        textRemark.setText(note);//备注

        // The doubles are concatenated with Java's default formatting. For example, totalnumber 3,
        // total 59.5 and freight 10 give "共3件商品 小计￥59.5（含邮费￥10.0）".
        textCommodityNumber.setText("共"+totalnumber+"件商品 小计￥"+total+"（含邮费￥"+freight+"）");
        textDistributionType.setText(refundFreightCompany);//配送方式
        textRefundState.setText(refundtype);//退款状态
        // Appending "" turns the double into text: 12.5 shows as "12.5" and 30 shows as "30.0".
        textRefundPrice.setText(refundprice+"");//退款金额
        textRefundExplain.setText(refundtion);//退款原因


        // The shop name is taken from the first shop entry only. When the list is null or empty,
        // both the commodity list and the shop name keep their previous contents.
        if (shopData!=null&&shopData.size()>0){
            afterSalesCommodityAdapter.setNewData(shopData);
            textShopName.setText(shopData.get(0).getShopname());
        }
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two entries. The list
        // is not cleared first, so each call appends to what is already there.
        if (!TextUtils.isEmpty(refundimages)){
            String str[] = refundimages.split(",");
            for (int i = 0; i < str.length; i++) {
                img_pictureList.add(str[i]);
            }
            afterSalesRefundImageAdapter.setNewData(img_pictureList);
        }

    }

    private void recyclerView(){
        afterSalesCommodityAdapter=new AfterSalesCommodityAdapter(this,afterSalesList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(afterSalesCommodityAdapter);
        // Nested scrolling is turned off so the list does not handle scroll gestures on its own.
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动
        afterSalesCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        afterSalesRefundImageAdapter=new AfterSalesRefundImageAdapter(this,img_pictureList);
        // Lays the refund images out four to a row; for example, six images fill one row and half
        // of a second.
        GridLayoutManager gridLayoutManager2=new GridLayoutManager(this,4);
        recyclerViewImage.setLayoutManager(gridLayoutManager2);
        recyclerViewImage.setAdapter(afterSalesRefundImageAdapter);
        recyclerViewImage.setNestedScrollingEnabled(false);//禁止滑动
    }

    @Override
    protected int setUi() {
        return 1;
    }

    /**
     * Handler for the return button, reached through the binder's debounced listener.
     */
    @OnClick(R.id.text_return)
    public void onViewClicked() {
        activityFinish();
    }

    AfterSalesListener  afterSalesListener=new AfterSalesListener(){
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            // On error the dialog is only closed after the parent listener's handling; the details
            // stay unfilled.
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
        }

        @Override
        public void afterSaleDetail(AfterSaleDetailBean afterSaleDetail, int code) {
            super.afterSaleDetail(afterSaleDetail, code);
            stopLoadingDialog();
            // Only code 200 fills the screen; any other code shows the server's message and leaves
            // the views as they are.
            if (afterSaleDetail.getCode() == 200) {
                loadNetwork(afterSaleDetail);
            } else {
                ToastUtils.show(afterSaleDetail.getMessage());
            }
        }
    };
}
