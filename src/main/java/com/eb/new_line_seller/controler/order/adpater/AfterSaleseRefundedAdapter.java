/*
 * Lists after-sales orders that have been returned or refunded. convert only attaches each row's
 * nested goods list through AfterSalesItemAdapter. It sets no text and registers no child clicks,
 * so the rest of each row shows the layout as inflated.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;

import java.util.List;

/**
 * 已退货/退款adapter
 *
 */

public class AfterSaleseRefundedAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean,BaseViewHolder> {
    private Context context;
    /**
     * Reassigned on each bind, so it refers to the nested adapter of the last row bound.
     */
    private AfterSalesItemAdapter afterSalesItemAdapter;

    /**
     * Items are after-sales orders, as in the sibling adapters. Rows use the refunded layout that
     * AfterSalesAllAdapter shows for types 11 and 12.
     */
    public AfterSaleseRefundedAdapter(Context context, @Nullable List<AfterSaleListBean.DataBean> data) {
        super(R.layout.adapter_after_sales_refunded, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean item) {
        // A new adapter over this order's goods replaces whatever a recycled row view showed
        // before.
        afterSalesItemAdapter = new AfterSalesItemAdapter(item.getShopData(),context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(afterSalesItemAdapter);
    }
}
