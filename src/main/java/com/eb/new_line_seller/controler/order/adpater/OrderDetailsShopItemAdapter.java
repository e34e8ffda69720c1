/*
 * For each outer row, builds a nested commodity list inside the row's RecyclerView and sends taps
 * on a commodity's right-hand text to ApplyRefundActivity. The outer item string is not read. Each
 * bind creates a new inner adapter over ten empty strings, so every shop row shows ten commodity
 * rows. The inner child-click target is registered in OrderDetailsCommodityItemAdapter.convert,
 * and the listener attached here opens the refund screen for any position.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.order.ApplyRefundActivity;
import com.eb.new_line_seller.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsShopItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds only the inner adapter of the row bound last.
     */
    private OrderDetailsCommodityItemAdapter orderDetailsCommodityItemAdapter;
    private Context context;

    public OrderDetailsShopItemAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_my_good_order_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("");
        }
        orderDetailsCommodityItemAdapter = new OrderDetailsCommodityItemAdapter(strings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderDetailsCommodityItemAdapter);
        orderDetailsCommodityItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(context, ApplyRefundActivity.class);
            }
        });
    }
}
