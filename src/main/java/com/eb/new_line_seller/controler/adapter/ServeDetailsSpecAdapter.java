/*
 * Shows a row of service specification names with one of them highlighted as selected. specIndex
 * holds the selected adapter position, and setSpecIndex stores a new value and redraws the list.
 * convert gives the matching row the highlight colour and filled background, and every other row
 * the grey outlined style.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSpecEntity;

import java.util.List;

/**
 * 描述：服务规格
 */

public class ServeDetailsSpecAdapter extends BaseQuickAdapter<ServerSpecEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the first specification is highlighted before any click. An index outside
     * the list matches no row, so nothing is highlighted.
     */
    private int specIndex = 0;
    private Context context;

    public ServeDetailsSpecAdapter(Context context, @Nullable List<ServerSpecEntity> data) {
        super(R.layout.flow_server_details, data);
        this.context = context;
    }

    public void setSpecIndex(int specIndex) {
        this.specIndex = specIndex;
        notifyDataSetChanged();
    }

    public int getSpecIndex() {
        return specIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSpecEntity item) {
        helper.setText(R.id.text_spec, item.getSpecName());
        // Both branches set the colour and the background, so a reused row never keeps the style
        // of the row it showed before.
        if (helper.getAdapterPosition() == specIndex) {
            helper.setTextColor(R.id.text_spec, context.getResources().getColor(R.color.color_ff));
            helper.setBackgroundRes(R.id.text_spec, R.drawable.text_radius30_ffb700);
        } else {
            helper.setTextColor(R.id.text_spec, context.getResources().getColor(R.color.color_66));
            helper.setBackgroundRes(R.id.text_spec, R.drawable.text_radius30_666666_stroke);
        }
    }
}
