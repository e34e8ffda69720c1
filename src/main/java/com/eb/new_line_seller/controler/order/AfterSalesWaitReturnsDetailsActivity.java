/*
 * Shows the details of an after-sales order that is waiting for goods to be returned. initData
 * reads ordersn, state and userId from the launching intent, shows a loading dialog and asks
 * AfterSalesPresenter for the detail, then recyclerView() builds the two list adapters. The
 * presenter reports back through afterSalesListener, which closes the dialog and, on code 200,
 * hands the bean to loadNetwork. loadNetwork fills the text views, the product list and the
 * voucher image grid. afterSalesList and img_pictureList are the starting data the two adapters
 * are built on.
 */
package com.eb.new_line_seller.controler.order;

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

import com.bigkoo.pickerview.OptionsPickerView;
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

/*
* 待归还详情
* */
public class AfterSalesWaitReturnsDetailsActivity extends BaseActivity {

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
    @Bind(R.id.text_confirmed_returns)
    TextView textConfirmedReturns;

    private AfterSalesCommodityAdapter afterSalesCommodityAdapter;//售后商品列表
    private OptionsPickerView distributionTypeOptions;//配送方式
    private AfterSalesRefundImageAdapter afterSalesRefundImageAdapter;//凭证图片
    private AfterSalesPresenter afterSalesPresenter;

    /**
     * These defaults are replaced in initData by intent extras. getStringExtra yields null for a
     * missing extra, so a caller that omits a key leaves null here, not "".
     */
    private String ordersn = "";
    private String state = "";
    private String userId = "";

    /**
     * Empty initial backing list for the product adapter. loadNetwork later passes the response's
     * own list through setNewData rather than filling this one.
     */
    private List<AfterSaleDetailBean.DataBean.ShopDataBean> afterSalesList = new ArrayList<>();

    /**
     * Shared with the image adapter from construction. loadNetwork appends the split image URLs
     * here and then passes this same list back through setNewData.
     */
    private List<String> img_pictureList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sales_wait_returns_details;
    }

    @Override
    protected int setUi() {
        return 1;
    }

    @Override
    protected void initData() {
        textTitle.setText("订单详情");

        // The three extras are forwarded unchanged as the request arguments a few lines below.
        ordersn = getIntent().getStringExtra("ordersn");
        state = getIntent().getStringExtra("state");
        userId = getIntent().getStringExtra("userId");

        // The dialog opened here is closed by either listener callback, whether the request
        // succeeds or fails.
        startLoadingDialog();
        afterSalesPresenter = new AfterSalesPresenter(afterSalesListener, this);
        afterSalesPresenter.afterSaleDetail(userId, state, ordersn);

        // Creates the adapters that loadNetwork calls setNewData on, so both must exist before a
        // detail response is handled.
        recyclerView();
    }

    /**
     * Copies the fields of a successful detail response onto the screen. Numbers are joined into
     * text by string concatenation, so doubles print in Java's default form. For example,
     * totalnumber 3, total 58.5 and freight 10 give 共3件商品 小计￥58.5（含邮费￥10.0）, and refundprice 48.5
     * shows as 48.5. The phone value is written into textRecipients.
     */
    private void loadNetwork(AfterSaleDetailBean data) {
        data.getData().getRefundwhy();//退款原因
        double refundprice = data.getData().getRefundprice();//退款金额
        String orderNumber = data.getData().getOrderNumber();//订单编号
        List<AfterSaleDetailBean.DataBean.ShopDataBean> shopData = data.getData().getShopData();//商品列表
        String refundtype = data.getData().getRefundtype();//退货方式（全额退货，减免退款）
        double freight = data.getData().getFreight();//邮费
        int totalnumber = data.getData().getTotalnumber();//购买数量
        data.getData().getCourierNumber();//运费公司id
        String consigneeName = data.getData().getConsigneeName();//收件人姓名
        String phone = data.getData().getPhone();//手机号
        String refundimages = data.getData().getRefundimages();//退货图片 图片以逗号隔开
        data.getData().getState();
        String deliveryArea = data.getData().getDeliveryArea();// 配送区域
        String refundtion = data.getData().getRefundtion();//退货描述
        double total = data.getData().getTotal();//小计
        String note = data.getData().getNote();//备注
        String refundFreightCompany = data.getData().getRefundFreightCompany();//物流公司
        data.getData().getEvaluateState();//是否可评价
        String refundFreightsn = data.getData().getRefundFreightsn();//物流单号

        /*返回订单编号
         * 网络接收数据，设置数据*/
        textOrderNumber.setText(orderNumber);

        /*物流单号*/
        textExpressNumber.setText(refundFreightsn);
        /*用户名*/
        textUserName.setText(consigneeName);
        /*收件人*/
        textRecipients.setText(phone);
        /*收件人地址*/
        textAddress.setText(deliveryArea);
        /*备注*/
        textRemark.setText(note);
        /*总件数 小计还有邮费*/
        textCommodityNumber.setText("共" + totalnumber + "件商品 小计￥" + total + "（含邮费￥" + freight + "）");
        /*配送方式*/
        textDistributionType.setText(refundFreightCompany);
        /*退款状态*/
        textRefundState.setText(refundtype);
        /*退款金额*/
        textRefundPrice.setText(refundprice + "");
        /*退货说明*/
        textRefundExplain.setText(refundtion);

        // The shop name is taken from the first product only. With a null or empty list, the
        // product adapter keeps its empty data and the shop name is left as it was.
        if (shopData != null && shopData.size() > 0) {
            afterSalesCommodityAdapter.setNewData(shopData);
            textShopName.setText(shopData.get(0).getShopname());
        }

        // A null or empty string hides the image grid. Otherwise the comma-separated URLs are
        // split and appended: "a.jpg,b.jpg" adds two entries, and "a.jpg,b.jpg," also adds two,
        // because split drops trailing empty strings.
        if (!TextUtils.isEmpty(refundimages)) {
            String[] split = refundimages.split(",");
            for (int i = 0; i < split.length; i++) {
                img_pictureList.add(split[i]);
            }
            afterSalesRefundImageAdapter.setNewData(img_pictureList);
        } else {
            recyclerViewImage.setVisibility(View.GONE);
        }


    }

    /**
     * Created as a field initializer, so it already exists when initData passes it to the
     * presenter's constructor.
     */
    AfterSalesListener afterSalesListener = new AfterSalesListener() {
        @Override
        public void returnErrorResult(String result, int methodType, int code) {//失败
            super.returnErrorResult(result, methodType, code);
            stopLoadingDialog();
        }

        @Override
        public void afterSaleDetail(AfterSaleDetailBean data, int code) {//售后详情
            super.afterSaleDetail(data, code);
            stopLoadingDialog();
            // Only code 200 fills the screen. Any other code shows the server's message as a toast
            // and leaves the views unfilled.
            if (data.getCode() == 200) {
                loadNetwork(data);
            } else {
                ToastUtils.show(data.getMessage());
            }
        }
    };


    /**
     * recyclerView
     */
    private void recyclerView() {
        /*售后商品列表*/
        afterSalesCommodityAdapter = new AfterSalesCommodityAdapter(AfterSalesWaitReturnsDetailsActivity.this, afterSalesList);
        // Vertical list for the product rows. Nested scrolling is turned off so this list does not
        // run its own nested scroll handling.
        LinearLayoutManager manager = new LinearLayoutManager(AfterSalesWaitReturnsDetailsActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(afterSalesCommodityAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        //点击事件
        afterSalesCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        /*售后申请退款凭证*/
        afterSalesRefundImageAdapter = new AfterSalesRefundImageAdapter(AfterSalesWaitReturnsDetailsActivity.this, img_pictureList);
        // Four images per row, so six voucher images take two rows, with the second row holding
        // two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AfterSalesWaitReturnsDetailsActivity.this, 4);
        recyclerViewImage.setLayoutManager(gridLayoutManager);
        recyclerViewImage.setAdapter(afterSalesRefundImageAdapter);
        recyclerViewImage.setNestedScrollingEnabled(false);

    }


    /**
     * Only the back text is routed here by the binder, and it closes the screen through
     * activityFinish.
     */
    @OnClick({R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the back-text click listener through the generated
        // binder for this class.
        ButterKnife.bind(this);
    }
}
