/*
 * Binds each service record to a row of a coupon service picker: the first image and first price
 * from comma-separated fields, plus a checkbox whose ticks are written into the record's select
 * state. Each tick calls the listener set through setOnItemClickListener with the row position and
 * a fixed 0, so that listener must be set before any row can be ticked.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.util.DateUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class CouponSelectServerAdapter extends BaseQuickAdapter<ServerGlBean.DataBean, BaseViewHolder> {
    
    private Context context;
    
    public CouponSelectServerAdapter(Context context, @Nullable List<ServerGlBean.DataBean> data) {
        super(R.layout.adapter_coupon_set_server_item, data);
        this.context = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ServerGlBean.DataBean item) {
        
        // Only a null image field skips the request; otherwise the first comma-separated name is
        // appended to the image host path, and a failed load shows the loading placeholder.
        if (item.getImages() != null) {
            Picasso.with(context).load("http://images.example/new_line_server/images/" + item.getImages().split(",")[0]).
                    error(R.mipmap.img_jiazai).into((ImageView) helper.getView(R.id.image_article));
        }
        // The price shows only the first comma-separated entry, so "20,35" gives "20"; an empty
        // field gives empty text.
        helper.setText(R.id.text_server_name, item.getSerName())
                .setText(R.id.text_service_number, item.getSerh())
                .setText(R.id.text_service_spe, item.getSpcNames())
                .setText(R.id.text_bug_time, DateUtils.DateFormating(item.getDateTime()))
                .setText(R.id.text_server_price, TextUtils.isEmpty(item.getSpcPrices()) ? "" : item.getSpcPrices().split(",")[0]);
        
        CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelectState(isChecked);
                onItemClickListener.onClicked(helper.getAdapterPosition(), 0);
            }
        });
        // The listener is attached before the stored state is restored, so when a recycled
        // checkbox differs from this record it fires, writes the same value back and reports the
        // position.
        checkbox.setChecked(item.isSelectState());
    }
    
    CouponSelectServerAdapter.OnItemClickListener onItemClickListener;
    
    public void setOnItemClickListener(CouponSelectServerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public interface OnItemClickListener {
        void onClicked(int pos, int ponsition);
    }
}
