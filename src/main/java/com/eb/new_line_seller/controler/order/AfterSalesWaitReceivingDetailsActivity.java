/*
 * Shows one after-sales return that is waiting to be received, and lets the seller confirm receipt
 * or open courier tracking for it. initData reads the order number, state and user id from the
 * intent, shows a loading dialog, asks the presenter for the detail and builds both lists. The
 * presenter answers through afterSalesListener; on code 200 the detail is written into the views
 * by loadNetwork. The confirm dialog sends a state change for the same order number, and a
 * code-200 reply closes the screen. The click handlers read ordersn, refundFreightCompany and the
 * shown express number, so they depend on what the last detail set.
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
import com.eb.new_line_seller.config.AppDataConfig;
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
 * 退货待收货
 */
public class AfterSalesWaitReceivingDetailsActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields through the generated ViewBinder. They must
     * stay non-private so the binder can assign them directly.
     */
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
    @Bind(R.id.text_refund_state)
    TextView textRefundState;
    @Bind(R.id.text_refund_price)
    TextView textRefundPrice;
    @Bind(R.id.text_refund_explain)
    TextView textRefundExplain;
    @Bind(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;
    @Bind(R.id.text_check_logistics)
    TextView textCheckLogistics;
    @Bind(R.id.text_confirm)
    TextView textConfirm;

    private AfterSalesPresenter afterSalesPresenter;                      //售后presenter
    /**
     * These are replaced in initData by intent extras. getStringExtra returns null for a missing
     * extra, so the click handlers test ordersn with TextUtils.isEmpty, which covers both null and
     * empty.
     */
    private String ordersn = "";
    private String state = "";
    private String userId = "";
    private AfterSalesCommodityAdapter afterSalesCommodityAdapter;        //售后商品列表
    /**
     * This list is the commodity adapter's first data set; loadNetwork swaps in the detail's shop
     * entries with setNewData.
     */
    private List<AfterSaleDetailBean.DataBean.ShopDataBean> afterSalesList = new ArrayList();
    private AfterSalesRefundImageAdapter afterSalesRefundImageAdapter;      //退款图片列表
    /**
     * This list is shared with the image adapter. loadNetwork appends the split image paths to it
     * and then hands the same list back to the adapter.
     */
    private List<String> img_pictureList = new ArrayList();
    private String refundFreightCompany = "";     //物流名称
    String  courierNumber="";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sales_wait_receiving_details;
    }

    @Override
    protected int setUi() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields and wires onViewClicked to the three clickable views through
        // the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        textTitle.setText("订单详情");
        ordersn = getIntent().getStringExtra("ordersn");//售后单号
        state = getIntent().getStringExtra("state");//状态
        userId = getIntent().getStringExtra("userId");//用户id
        // The dialog stays up until afterSalesListener gets either the detail or an error, and
        // both callbacks stop it.
        startLoadingDialog();
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, this);
        // The reply goes to afterSalesListener, which calls loadNetwork on success. loadNetwork
        // uses both adapters, so they must exist by the time it runs.
        afterSalesPresenter.afterSaleDetail(userId, state, ordersn);
        // This builds the two adapters and layout managers that loadNetwork fills.
        recyclerView();
    }


    /**
     * Copies one loaded detail into the views and the two lists. It also stores the courier
     * company and courier number in fields for later clicks.
     */
    private void loadNetwork(AfterSaleDetailBean data) {
        data.getData().getRefundwhy();
        double refundprice = data.getData().getRefundprice();
        String orderNumber = data.getData().getOrderNumber();
        List<AfterSaleDetailBean.DataBean.ShopDataBean> shopData = data.getData().getShopData();
        String refundtype = data.getData().getRefundtype();
        double freight = data.getData().getFreight();
        int totalnumber = data.getData().getTotalnumber();
        courierNumber = data.getData().getCourierNumber();
        String consigneeName = data.getData().getConsigneeName();
        String phone = data.getData().getPhone();
        String refundimages = data.getData().getRefundimages();
        data.getData().getState();
        String deliveryArea = data.getData().getDeliveryArea();
        String refundtion = data.getData().getRefundtion();
        double total = data.getData().getTotal();
        String note = data.getData().getNote();
        refundFreightCompany = data.getData().getRefundFreightCompany();
        data.getData().getEvaluateState();
        String refundFreightsn = data.getData().getRefundFreightsn();     //退货单号
        textOrderNumber.setText(orderNumber);//订单编号
        textExpressNumber.setText(refundFreightsn);//物流单号
        textUserName.setText(consigneeName);//收货人
        textRecipients.setText(phone);//联系人
        textAddress.setText(deliveryArea);//地址
        // The shop name is cleared first so it stays blank when there is no shop entry. The block
        // below overwrites it when at least one exists.
        textShopName.setText("");//店铺名字
        textRemark.setText(note);//备注
        // Doubles concatenate in Java's default form: totalnumber 3, total 59.9 and freight 10
        // give "共3件商品 小计￥59.9（含邮费￥10.0）".
        textCommodityNumber.setText("共" + totalnumber + "件商品 小计￥" + total + "（含邮费￥" + freight + "）");//小计
        textDistributionType.setText(refundFreightCompany);//快递名称
        textRefundState.setText(refundtype);//退货原因
        // The amount shows as Java prints a double, so 25 shows as "25.0", with no rounding or
        // currency format.
        textRefundPrice.setText(refundprice + "");//退款金额
        textRefundExplain.setText(refundtion);//退货说明
        // Only the first entry's shop name is shown, even if shopData holds entries from several
        // shops.
        if (shopData != null && shopData.size() > 0) {
            afterSalesCommodityAdapter.setNewData(shopData);
            textShopName.setText(shopData.get(0).getShopname());//店铺名字
        }
        if (!TextUtils.isEmpty(refundimages)) {
            // Comma-separated paths become list entries: "a.jpg,b.jpg" gives two. String.split
            // keeps an empty entry in the middle ("a,,b" gives three) but drops trailing ones
            // ("a,b," gives two).
            String[] split = refundimages.split(",");
            for (int i = 0; i < split.length; i++) {
                img_pictureList.add(split[i]);
            }
            afterSalesRefundImageAdapter.setNewData(img_pictureList);
        } else {
            // With no images, the grid is hidden instead of being left as an empty area.
            recyclerViewImage.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the vertical commodity list and the refund image grid. Nested scrolling is turned
     * off on both so they move with the page's outer scroll instead of scrolling on their own.
     */
    private void recyclerView() {
        afterSalesCommodityAdapter = new AfterSalesCommodityAdapter(this, afterSalesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AfterSalesWaitReceivingDetailsActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(afterSalesCommodityAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The item click handler is empty, so tapping a commodity row does nothing.
        afterSalesCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        afterSalesRefundImageAdapter = new AfterSalesRefundImageAdapter(this, img_pictureList);
        // Four columns per row: six images, for example, fill one row of four and a second row of
        // two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewImage.setLayoutManager(gridLayoutManager);
        recyclerViewImage.setAdapter(afterSalesRefundImageAdapter);
        recyclerViewImage.setNestedScrollingEnabled(false);
    }

    //售后接口回调
    AfterSalesListener afterSalesListener = new AfterSalesListener() {
        @Override
        public void returnErrorResult(String error, int type, int code) {
            // On error the dialog is dropped and the views keep whatever they held, empty text if
            // no detail had loaded.
            super.returnErrorResult(error, type, code);
            stopLoadingDialog();
        }

        @Override
        public void afterSaleDetail(AfterSaleDetailBean afterSaleDetail, int code) {
            super.afterSaleDetail(afterSaleDetail, code);
            stopLoadingDialog();
            // The check uses the code inside the reply body, not the code argument. Any other
            // value shows the server's message and leaves the views unfilled.
            if (afterSaleDetail.getCode() == 200) {
                loadNetwork(afterSaleDetail);
            } else {
                ToastUtils.show(afterSaleDetail.getMessage());
            }

        }

        @Override
        public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int code) {
            super.afterOrderStateModifyBean(afterOrderStateModifyBean, code);
            stopLoadingDialog();
            // Only code 200 closes the screen. Other codes drop the loading dialog and show the
            // server message.
            if (afterOrderStateModifyBean.getCode() == 200) {
                ToastUtils.show(afterOrderStateModifyBean.getMessage());
                activityFinish();
            } else {
                ToastUtils.show(afterOrderStateModifyBean.getMessage());
            }
        }
    };


    /**
     * The id switch serves the three views the binder wired to this method.
     */
    @OnClick({R.id.text_confirm, R.id.text_check_logistics,R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_confirm:        //确认收货
                // A null or empty order number means there is nothing to confirm, so a toast asks
                // the user to leave and reload.
                if (!TextUtils.isEmpty(ordersn)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.style(R.style.Dialog).height(WindowManager.LayoutParams.WRAP_CONTENT).width(500)
                            .view(R.layout.dialog_tb_tip)
                            .setText(R.id.text_content, "确认已收到买家的退货吗？");
                    // Both buttons are taken from the builder's layout before build, so their
                    // listeners can close over the final dialog.
                    TextView textViewLeft = (TextView) builder.getView(R.id.text_left);
                    TextView textViewRight = (TextView) builder.getView(R.id.text_right);
                    final CustomDialog dialog = builder.build();
                    textViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The left button cancels: it only closes the dialog and sends
                            // nothing.
                            dialog.dismiss();
                        }
                    });
                    textViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startLoadingDialog();
                            // This sends the order number with state "10". The reply goes to
                            // afterOrderStateModifyBean, or to returnErrorResult on error, and
                            // either one stops the loading dialog started here.
                            afterSalesPresenter.getAfterOrderStateModifyBeanData(ordersn, "10");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.show("网络数据加载失败,请退出重新刷新");
                }
                break;
            case R.id.text_check_logistics:       //查看物流
                // If either value is empty, the tap does nothing and shows no message.
                if (!TextUtils.isEmpty(ordersn) && !TextUtils.isEmpty(textExpressNumber.getText())) {
                    Bundle bundle = new Bundle();
                    // The tracking page uses the pinyin of the return's courier name and the
                    // return's number shown on screen, from the last loaded detail. Before a detail
                    // loads, both are still empty, so the page opens only after one did.
                    bundle.putString("url","https://m.kuaidi100.com/index_all.html?type="+ AppDataConfig.pinyin(refundFreightCompany)+"&postid="+textExpressNumber.getText());
                    IntentUtil.startActivity(this,CheckLogisticsActivity.class,bundle);
                }
                break;
            case R.id.text_return:
                // Return closes the screen without sending any request.
                activityFinish();
                break;
        }
    }
}
