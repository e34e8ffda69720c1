/*
 * Binds each service order to one adapter_server_order row: order number, quantity, total, a state
 * label and a nested list of the order's service specs drawn by ServerOrderItemAdapter. Tapping
 * the row opens ReservationDetailActivity with the order number and state as string extras.
 * Tapping the cancel control passes the row's position and order number to the listener given to
 * setOnItemClickListener.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.order.ReservationDetailActivity;
import com.eb.new_line_seller.controler.order.adpater.ServerOrderItemAdapter;
import com.eb.new_line_seller.util.IntentUtil;

import java.util.List;

public class ServerOrderAdapter extends BaseQuickAdapter<ServerOrderListBean.DataBean, BaseViewHolder> {
    Context context;

    /**
     * Callback for the cancel control; content carries the order number of the tapped row.
     */
    public interface OnItemClickListener {
        void onCeancelItemClick(View view, int position, String content);
    }

    ServerOrderAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ServerOrderAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is marked nullable, and every row inflates R.layout.adapter_server_order.
     */
    public ServerOrderAdapter(Context pContext, @Nullable List<ServerOrderListBean.DataBean> data) {
        super(R.layout.adapter_server_order, data);
        this.context = pContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerOrderListBean.DataBean item) {
        TextView text_good_name = helper.getView(R.id.text_good_name);
        TextView order_state = helper.getView(R.id.order_state);
        TextView text_total_number = helper.getView(R.id.text_total_number);
        TextView text_money = helper.getView(R.id.text_money);
        TextView text_cancel = helper.getView(R.id.text_cancel);
        LinearLayout layout_all = helper.getView(R.id.layout_all);
        String total = item.getTotal();
        String phone = item.getPhone();
        String dateTime = item.getDateTime();
        String orderNumber = item.getOrderNumber();
        item.getUserId();
        int state = item.getState();
        String number = item.getNumber();
        List<ServerOrderListBean.DataBean.ServiceSpecBean> serviceSpec = item.getServiceSpec();
        // Concatenating with an empty string turns a null number or total into the text "null"
        // rather than throwing.
        text_good_name.setText("订单号：" + orderNumber);
        text_total_number.setText(number + "");
        text_money.setText(total + "");
        // States 0 to 4 each set a label, and state 1 is the only one that shows the cancel
        // control. A state outside 0..4 sets neither label nor visibility, so the reused row keeps
        // what its previous item left.
        if (state == 0) {
            order_state.setText("待付款");
            text_cancel.setVisibility(View.GONE);
        } else if (state == 1) {
            order_state.setText("待核销");
            text_cancel.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            order_state.setText("待评价");
            text_cancel.setVisibility(View.GONE);
        } else if (state == 3) {
            order_state.setText("交易完成");
            text_cancel.setVisibility(View.GONE);
        } else if (state == 4) {
            order_state.setText("交易取消");
            text_cancel.setVisibility(View.GONE);
        }
        // The position is read when the tap happens, so it stays right after rows above are
        // inserted or removed. The order number is the one captured at bind time.
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onCeancelItemClick(view, helper.getAdapterPosition(), orderNumber);
            }
        });
        // Each bind builds a new child adapter and layout manager, passing state and dateTime as
        // strings. Nested scrolling is turned off so the inner list scrolls with the outer one
        // instead of on its own.
        ServerOrderItemAdapter serverOrderItemAdapter = new ServerOrderItemAdapter(mContext, "" + state, phone, "" + dateTime, serviceSpec);
        helper.<RecyclerView>getView(R.id.recyclerView).setLayoutManager(new LinearLayoutManager(mContext));
        helper.<RecyclerView>getView(R.id.recyclerView).setAdapter(serverOrderItemAdapter);
        helper.<RecyclerView>getView(R.id.recyclerView).setNestedScrollingEnabled(false);
        layout_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReservationDetailActivity.class);
                intent.putExtra("orderSn", orderNumber);
                // The state goes as a string, so state 1 is sent as "1".
                intent.putExtra("state", state + "");
                IntentUtil.startActivity(mContext, intent);
            }
        });
    }
}
