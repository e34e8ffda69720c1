/*
 * For each outer row, fills the row's RecyclerView with a new RefundAfterCommodityItemAdapter over
 * ten empty strings and a vertical LinearLayoutManager, so every row shows ten commodity rows
 * whatever its own item string. It also registers the refund-details text as a child click target,
 * leaving the action to the OnItemChildClickListener the owner sets on this outer adapter.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.ArrayList;
import java.util.List;

public class RefundAfterShopItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Replaced on each bind, so it refers only to the inner adapter of the row bound last.
     */
    private RefundAfterCommodityItemAdapter refundAfterCommodityItemAdapter;
    private Context context;

    public RefundAfterShopItemAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_refund_after_shop_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("");
        }
        refundAfterCommodityItemAdapter = new RefundAfterCommodityItemAdapter(strings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(refundAfterCommodityItemAdapter);
      helper.addOnClickListener(R.id.text_refund_details);
    }
}
