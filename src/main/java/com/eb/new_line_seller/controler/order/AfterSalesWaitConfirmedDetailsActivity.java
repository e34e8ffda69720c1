/*
 * Shows one after-sales refund request to a seller and lets them approve or refuse it. initData
 * reads the order number, state and user id from the launching Intent, asks AfterSalesPresenter
 * for the detail and sets up the goods list and the image grid. The presenter answers through
 * afterSalesListener, which fills the views with loadNetwork when the code is 200. Approving asks
 * for confirmation and then sends state "8" for the order. Refusing passes the order number to
 * AfterSalesRefuseRefundActivity and closes this screen.
 */
package com.eb.new_line_seller.controler.order;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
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
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后待确认详情
 */

public class AfterSalesWaitConfirmedDetailsActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    /**
     * This is the title bar's right-hand text. The confirmation dialog looks up its own view with
     * the same id, so the two do not clash.
     */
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
    @Bind(R.id.text_refund_state)
    TextView textRefundState;
    @Bind(R.id.text_refund_price)
    TextView textRefundPrice;
    @Bind(R.id.text_refund_explain)
    TextView textRefundExplain;
    @Bind(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;
    @Bind(R.id.text_affirm_refund)
    TextView textAffirmRefund;
    @Bind(R.id.text_cancel_refund)
    TextView textCancelRefund;

    /**
     * getStringExtra returns null when the extra is missing. The click guards use
     * TextUtils.isEmpty, so null and "" are handled the same way.
     */
    private String ordersn = "";
    private String state = "";

    private AfterSalesPresenter afterSalesPresenter;
    /**
     * Starts empty and is handed to the goods adapter. The response data later replaces it through
     * setNewData.
     */
    private List<AfterSaleDetailBean.DataBean.ShopDataBean> afterSalesList = new ArrayList<>();
    /**
     * This same list instance backs the image adapter. loadNetwork appends to it and then passes
     * it back to the adapter.
     */
    private List<String> img_pictureList = new ArrayList<>();

    private AfterSalesRefundImageAdapter afterSalesRefundImageAdapter;
    private AfterSalesCommodityAdapter afterSalesCommodityAdapter;

    private String userId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sales_wait_confirmed_details;
    }

    /**
     * loadNetwork uses both adapters, so they must exist before a detail response is delivered.
     * Here they are created right after the request is sent.
     */
    @Override
    protected void initData() {
        textTitle.setText("订单详情");

        ordersn = getIntent().getStringExtra("ordersn");
        state = getIntent().getStringExtra("state");
        userId = getIntent().getStringExtra("userId");

        // Every listener callback below closes this loading dialog, whether the result is success,
        // an error code or a failure.
        startLoadingDialog();
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener,this);
        afterSalesPresenter.afterSaleDetail(userId,state,ordersn);

        recyclerView();
    }

    /**
     * Copies the detail response into the views. Most fields are set as text straight from the
     * response. The goods list and the image grid are filled only when their data is present.
     */
    private void loadNetwork(AfterSaleDetailBean afterSaleDetailBean){

        String refundwhy = afterSaleDetailBean.getData().getRefundwhy();   //售后原因
        double refundprice = afterSaleDetailBean.getData().getRefundprice();  //退款价格
        String orderNumber = afterSaleDetailBean.getData().getOrderNumber();    //售后订单编号
        List<AfterSaleDetailBean.DataBean.ShopDataBean> shopData = afterSaleDetailBean.getData().getShopData(); //售后信息
        String refundtype = afterSaleDetailBean.getData().getRefundtype();           //售后类型
        double freight = afterSaleDetailBean.getData().getFreight();  // 运费
        int totalnumber = afterSaleDetailBean.getData().getTotalnumber();   //商品数量
        String courierNumber = afterSaleDetailBean.getData().getCourierNumber();    //快递单号
        String consigneeName = afterSaleDetailBean.getData().getConsigneeName();  //收货人姓名
        String phone = afterSaleDetailBean.getData().getPhone();  //收货人电话
        String refundimages = afterSaleDetailBean.getData().getRefundimages();   //退货图片
        // This local shadows the field, so the field keeps the value from the Intent.
        String state = afterSaleDetailBean.getData().getState();  // 订单状态
        String deliveryArea = afterSaleDetailBean.getData().getDeliveryArea();  //收货人地址
        String refundtion = afterSaleDetailBean.getData().getRefundtion();   //退款说明
        double total = afterSaleDetailBean.getData().getTotal(); //订单总价

        String note = afterSaleDetailBean.getData().getNote();   //订单备注
        String refundFreightCompany = afterSaleDetailBean.getData().getRefundFreightCompany(); //物流公司   退货物流公司
        String evaluateState = afterSaleDetailBean.getData().getEvaluateState(); //订单评价状态
        String refundFreightsn = afterSaleDetailBean.getData().getRefundFreightsn();  //物流信息  退货物流编号




        textOrderNumber.setText(orderNumber);
        textExpressNumber.setText(refundFreightsn);
        textUserName.setText(consigneeName);
        textRecipients.setText(phone);
        textAddress.setText(deliveryArea);
        // Cleared first, so the shop name stays blank unless the goods list below has at least one
        // entry.
        textShopName.setText("");
        textRemark.setText(note);
        //共6件商品 小计￥1652.00（含邮费￥90.00）
        textCommodityNumber.setText("共"+totalnumber+"件商品 小计￥"+total+"（含邮费￥"+freight+"）");
        textDistributionType.setText(refundFreightCompany);

        textRefundState.setText(refundtype);
        // For a refund price of 35.5 the text reads "￥35.5(含运费 ￥0.00)". The part in brackets is
        // fixed text.
        textRefundPrice.setText("￥"+refundprice+"(含运费 ￥0.00)");
        textRefundExplain.setText(refundtion);

        // When shopData is null or empty, the goods list keeps its empty starting list.
        if (shopData!=null&&shopData.size()>0){
            afterSalesCommodityAdapter.setNewData(shopData);

            // The shop name comes from the first entry only, even when the list holds several.
            textShopName.setText(shopData.get(0).getShopname());
        }


        if (!TextUtils.isEmpty(refundimages)){
            // Split on commas: "a.jpg,b.jpg" gives two entries. Trailing empty parts are dropped,
            // but "a,,b" keeps an empty middle entry.
            String[] strings = refundimages.split(",");
            for (int i = 0;i<strings.length;i++){
                img_pictureList.add(strings[i]);
            }
            afterSalesRefundImageAdapter.setNewData(img_pictureList);
        }else {
            // With no image string the whole grid is hidden, not shown empty.
            recyclerViewImage.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化RecyclerView
     */
    private void recyclerView() {

        // Built with the empty list field. Data arrives later in loadNetwork.
        afterSalesCommodityAdapter = new AfterSalesCommodityAdapter(this, afterSalesList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(afterSalesCommodityAdapter);
        // Turning off nested scrolling keeps the list from scrolling on its own inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        afterSalesCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        afterSalesRefundImageAdapter = new AfterSalesRefundImageAdapter(this,img_pictureList);
        // Four columns, so six images take two rows, with four in the first row and two in the
        // second.
        GridLayoutManager manager = new GridLayoutManager(this,4);
        recyclerViewImage.setLayoutManager(manager);
        recyclerViewImage.setAdapter(afterSalesRefundImageAdapter);
        recyclerViewImage.setNestedScrollingEnabled(false);


    }

    @Override
    protected int setUi() {
        return 1;
    }

    /**
     * Called from the binder's click listeners for these three ids. The switch picks the action by
     * view id.
     */
    @OnClick({R.id.text_return, R.id.text_affirm_refund, R.id.text_cancel_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:  //返回
                activityFinish();
                break;
            case R.id.text_affirm_refund:   //确认退款
                // The detail request is only made with ordersn, so an empty value means there is
                // nothing to act on.
                if (!TextUtils.isEmpty(ordersn)){
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.style(R.style.Dialog).height(WindowManager.LayoutParams.WRAP_CONTENT).width(500).view(R.layout.dialog_tb_tip)
                            .setText(R.id.text_content,"确认给买家退款吗？");
                    // getView looks inside the dialog's own layout. This text_right is the
                    // dialog's confirm button, not the title bar field.
                    TextView textViewLeft = (TextView) builder.getView(R.id.text_left);
                    TextView textViewRight = (TextView) builder.getView(R.id.text_right);
                    final CustomDialog dialog = builder.build();
                    textViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    textViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The loading dialog stays up until afterOrderStateModifyBean or
                            // returnErrorResult closes it.
                            startLoadingDialog();
                            // Sends the order number with state code "8" to the presenter. The
                            // result comes back in afterOrderStateModifyBean.
                            afterSalesPresenter.getAfterOrderStateModifyBeanData(ordersn,"8");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else {
                    ToastUtils.show("网络数据加载失败,请退出重新刷新");
                }
                break;
            case R.id.text_cancel_refund:   //拒绝退款
                // Unlike approve, an empty ordersn makes this tap do nothing, with no message.
                if (!TextUtils.isEmpty(ordersn)){
                    Intent intent = new Intent(AfterSalesWaitConfirmedDetailsActivity.this,AfterSalesRefuseRefundActivity.class);
                    intent.putExtra("ordersn",String.valueOf(ordersn));
                    IntentUtil.startActivity(AfterSalesWaitConfirmedDetailsActivity.this,intent);
                    // Closes this screen once the refuse screen starts, so going back does not
                    // return to this request.
                    activityFinish();
                }
                break;
        }
    }

    /**
     * A single listener handles the detail result, the state-change result and errors for this
     * screen's presenter.
     */
    AfterSalesListener afterSalesListener = new AfterSalesListener() {

        @Override
        public void returnErrorResult(String error, int errorType, int code) {
            // On error this only closes the loading dialog. The views keep whatever they showed
            // before.
            super.returnErrorResult(error, errorType, code);
            stopLoadingDialog();
        }

        @Override
        public void afterSaleDetail(AfterSaleDetailBean afterSaleDetailBean, int rspCode) {
            super.afterSaleDetail(afterSaleDetailBean, rspCode);
            stopLoadingDialog();
            // Only code 200 fills the screen. Any other code shows the server message and leaves
            // the views empty.
            if (afterSaleDetailBean.getCode()==200){
                loadNetwork(afterSaleDetailBean);
            }else {
                ToastUtils.show(afterSaleDetailBean.getMessage());
            }

        }

        @Override
        public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int rspCode) {
            super.afterOrderStateModifyBean(afterOrderStateModifyBean, rspCode);
            stopLoadingDialog();
            // On success the message is shown and the screen closes. On any other code the loading
            // dialog closes, the server message is shown and the screen stays.
            if (afterOrderStateModifyBean.getCode()==200){
                ToastUtils.show(afterOrderStateModifyBean.getMessage());
                activityFinish();
            }else {
                ToastUtils.show(afterOrderStateModifyBean.getMessage());
            }
        }
    };
}
