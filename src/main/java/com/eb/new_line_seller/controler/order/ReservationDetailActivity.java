/*
 * Shows one service order. initData reads the order number and state from the launching Intent and
 * shows the cancel view only when state is "1". It then starts a loading dialog and asks
 * ServerOrderPresenter for the order detail. The reply comes back through serverOrderListener,
 * which closes the dialog and, on code 200, hands the data to loadNetwork. loadNetwork fills the
 * service list adapter and the store, address, type, time and price views. Cancelling goes through
 * a confirmation dialog; a 200 reply to the cancel request shows the server message and closes the
 * activity.
 */
package com.eb.new_line_seller.controler.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.adapter.ServerDetailOrderAdapter;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.CancelServerOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderDetailBean;
import com.eb.new_line_seller.controler.data.process.order_process.serverorder_process.ServerOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.serverorder_process.ServerOrderPresenter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationDetailActivity extends BaseActivity
{

    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.text_serve_store)
    TextView textServeStore;
    @Bind(R.id.text_all_serve_price)
    TextView textAllServePrice;
    @Bind(R.id.image_qr)
    ImageView imageQr;
    @Bind(R.id.text_shop)
    TextView textShop;
    @Bind(R.id.text_cancel)
    TextView textCancel;
    @Bind(R.id.text_serve_type)
    TextView textServeType;
    @Bind(R.id.text_serve_address)
    TextView textServeAddress;
    @Bind(R.id.layout_plan_to_shop_time)
    LinearLayout layoutPlanToShopTime;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_select_coupon)
    TextView textSelectCoupon;
    @Bind(R.id.text_reduce_amount)
    TextView textReduceAmount;
    @Bind(R.id.text_plan_to_shop_time)
    TextView textPlanToShopTime;


    /**
     * Stays empty until initData runs. getStringExtra yields null when the extra is missing, and
     * the isEmpty check in onViewClicked treats that the same as having no order.
     */
    private String orderSn = "";
    private ServerOrderPresenter serverOrderPresenter;

    ServerDetailOrderAdapter serverDetailOrderAdapter;

    /**
     * This empty list is what the adapter starts with. loadNetwork passes the response's own list
     * to setNewData and does not fill this one.
     */
    List<ServerOrderDetailBean.DataBean.ShopServiceListBean> shopServiceList = new ArrayList<>();

    private String state = "";

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_reservation_detail;
    }

    @Override
    protected void initData()
    {
        textTitle.setText("服务订单详情");

        orderSn = getIntent().getStringExtra("orderSn");
        state = getIntent().getStringExtra("state");

        // Only the exact string "1" shows the cancel view. The isEmpty check guards equals against
        // null, and null, empty or any other state such as "2" hides the view with GONE, so it
        // takes no space.
        if (!TextUtils.isEmpty(state) && state.equals("1")) {
            textCancel.setVisibility(View.VISIBLE);
        } else {
            textCancel.setVisibility(View.GONE);
        }

        // Closed by whichever listener callback handles the detail reply, whether it succeeds or
        // fails.
        startLoadingDialog();

        // The presenter is kept in a field because the cancel dialog reuses it, along with the
        // same listener.
        serverOrderPresenter = new ServerOrderPresenter(serverOrderListener, this);
        serverOrderPresenter.returnServerOrderDetailBean(orderSn);

        // The adapter is created only after the request is sent, and loadNetwork needs it to exist
        // by the time the reply arrives.
        recyclerView();

    }

    private void recyclerView()
    {
        serverDetailOrderAdapter = new ServerDetailOrderAdapter(this, shopServiceList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list moves with an enclosing scrolling parent
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(serverDetailOrderAdapter);
    }

    /**
     * Fills the screen from one detail response. The service list drives the adapter, the type and
     * address lines and the service count. The time and the amounts come from the response's own
     * fields.
     */
    private void loadNetwork(ServerOrderDetailBean.DataBean dataBean)
    {

        dataBean.getMakeId();
        int dateTime = dataBean.getDateTime();
        dataBean.getOrdersn();
        List<ServerOrderDetailBean.DataBean.ShopServiceListBean> shopServiceList = dataBean.getShopServiceList();
        int totalprice = dataBean.getTotalprice();
        int couponMoney = dataBean.getCouponMoney();
        String shopName = dataBean.getShopName();
        dataBean.getShopId();
        dataBean.getShopimages();

        String type = "";
        String address = "";

        // An empty list leaves type and address empty. The two views below then keep their earlier
        // text, and the summary shows a count of 0.
        serverDetailOrderAdapter.setNewData(shopServiceList);

        // service types are concatenated; the address shown is the last service's
        for (int i = 0; i < shopServiceList.size(); i++) {
            type += shopServiceList.get(i).getType() + ",";
            address = "" + shopServiceList.get(i).getAddress();
        }

        textServeStore.setText(shopName);

        if (!TextUtils.isEmpty(address)) {
            textServeAddress.setText(address);
        }
        if (!TextUtils.isEmpty(type)) {
            // A comma follows each type and the last one is dropped: A and B show as "A,B".
            textServeType.setText(type.substring(0, type.length() - 1));
        }
        // dateTime is handed to DateUtils as its decimal string, so 1500000000 becomes
        // "1500000000"; how it is formatted is up to DateUtils.
        textPlanToShopTime.setText(DateUtils.DateFormat_ymdhms(dateTime + ""));
        textReduceAmount.setText("-￥" + couponMoney);
        // With 2 services, totalprice 100 and couponMoney 20, the summary shows the count 2
        // followed by ￥100-￥20. The subtraction is displayed, not computed, and textShop below
        // shows the plain 100.
        textAllServePrice.setText("共" + shopServiceList.size() + "个服务，合计：￥" + totalprice + "-￥" + couponMoney);
        textShop.setText(totalprice + "");
    }


    /**
     * Both the cancel and return views send their clicks here with the clicked view, and the
     * switch picks the action by id.
     */
    @OnClick({R.id.text_cancel, R.id.text_return})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.text_cancel:
                //确认取消
                if (!TextUtils.isEmpty(orderSn)) {
                    final CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    // The width is a fixed 500.
                    builder.style(R.style.Dialog)
                            .height(WindowManager.LayoutParams.WRAP_CONTENT).width(500)
                            .view(R.layout.dialog_tb_tip)
                            .setText(R.id.text_content, "是否确定取消订单？");
                    // These views are fetched through the dialog builder, so text_right here is
                    // the dialog's button, not the activity's textRight field.
                    TextView textViewLeft = (TextView) builder.getView(R.id.text_left);
                    TextView textViewRight = (TextView) builder.getView(R.id.text_right);

                    // The dialog is built first and held final so that both listeners below can
                    // capture and dismiss it.
                    final CustomDialog dialog = builder.build();
                    textViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                        }
                    });
                    textViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // The cancel request is sent before the dialog is dismissed. Its
                            // result arrives in returnCancelServerOrderBean, which closes the
                            // activity on success.
                            serverOrderPresenter.returnCancelServerOrderBean(orderSn);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    /**
     * Receives the presenter's replies for this screen. Each override calls the base listener
     * before doing its own work.
     */
    ServerOrderListener serverOrderListener = new ServerOrderListener()
    {
        @Override
        public void returnErrorResult(String msg, int methodType, int returnCode)
        {
            super.returnErrorResult(msg, methodType, returnCode);
            stopLoadingDialog();
            ToastUtils.show(msg);
        }

        @Override
        public void returnServerOrderDetailBean(ServerOrderDetailBean serverOrderDetailBean, int code)
        {
            super.returnServerOrderDetailBean(serverOrderDetailBean, code);
            stopLoadingDialog();
            // Only code 200 fills the screen. Any other code shows the response message and leaves
            // the views as the layout set them.
            if (serverOrderDetailBean.getCode() == 200) {
                loadNetwork(serverOrderDetailBean.getData());
            } else {
                ToastUtils.show(serverOrderDetailBean.getMessage());
            }

        }

        @Override
        public void returnCancelServerOrderBean(CancelServerOrderBean cancelServerOrderBean, int code)
        {
            super.returnCancelServerOrderBean(cancelServerOrderBean, code);
            // On 200 the message is shown and the activity closes through finish, not through
            // activityFinish as the return view does. On any other code only the message is shown
            // and the screen stays open.
            if (cancelServerOrderBean.getCode() == 200) {
                ToastUtils.show(cancelServerOrderBean.getMessage());
                finish();
            } else {
                ToastUtils.show(cancelServerOrderBean.getMessage());
            }
        }
    };

    @Override
    protected int setUi()
    {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fields are bound only after the base onCreate, so they are usable once this line has
        // run.
        ButterKnife.bind(this);
    }
}
