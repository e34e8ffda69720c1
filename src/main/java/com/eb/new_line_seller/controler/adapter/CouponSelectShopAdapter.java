/*
 * Binds goods records to rows of a coupon goods picker, showing the first image and first price
 * from comma-separated fields, an edit icon and a checkbox. The edit icon opens PublicGoodActivity
 * with the record's id, type id, state and the record itself. Every checkbox change, ticked or
 * unticked, calls the listener from setOnItemClickListener with the row position and 0. The
 * adapter keeps no picked state, so the caller must track the picks and set the listener before
 * rows are bound.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.manage.PublicGoodActivity;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.IntentUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CouponSelectShopAdapter extends BaseQuickAdapter<GoodGlBean.DataBean, BaseViewHolder> {
    
    private Context context;
    
    public CouponSelectShopAdapter(Context context, @Nullable List<GoodGlBean.DataBean> data) {
        super(R.layout.adapter_coupon_shop_item, data);
        this.context = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, GoodGlBean.DataBean item) {
        
        // An empty or null image field skips loading; otherwise the first comma-separated name is
        // loaded, with the loading placeholder shown on failure.
        if (!TextUtils.isEmpty(item.getGoodsimages()))
            Picasso.with(context).load("http://images.example/new_line_server/images/" + item.getGoodsimages().split(",")[0])
                    .error(R.mipmap.img_jiazai)
                    .into((ImageView) helper.getView(R.id.img_good));
        
        // Goods number and date are joined with "" to become text; the price shows only the first
        // of the comma-separated prices, so "9.9,19.9" gives "9.9".
        helper.setText(R.id.text_good_name, item.getGoodsName())
                .setText(R.id.text_good_number, item.getGoodsh() + "")
                .setText(R.id.text_good_guige, item.getSpcNames())
                .setText(R.id.text_good_time, DateUtils.DateFormating(item.getDateTime() + ""))
                .setText(R.id.text_good_price, TextUtils.isEmpty(item.getSpcPrices()) ? "" : item.getSpcPrices().split(",")[0]);
        
        // State "1" hides the edit icon. Any other state shows it, also on a reused row.
        helper.getView(R.id.img_edit).setVisibility(item.getState().equals("1") ? View.GONE : View.VISIBLE);
        
        helper.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodsId is sent as a String, goodTypeId as an int, isEdit as true, and the whole
                // record as a Serializable under the key "GoodGlBean.DataBean".
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", true);
                bundle.putString("goodsId", item.getGoodsId() + "");
                bundle.putInt("goodTypeId", item.getGoodTypeId());
                bundle.putString("state", item.getState());
                bundle.putSerializable("GoodGlBean.DataBean", item);
                IntentUtil.startActivity(context, PublicGoodActivity.class, bundle);
            }
        });
        
        CheckBox checkbox = helper.getView(R.id.checkbox);
        // No goods item is stored as picked, so a reused row starts unticked; the listener of the
        // item shown before is dropped first so that this reports nothing.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(false);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, not at bind time, so it still matches
                // the row after items shift.
                onItemClickListener.onClicked(helper.getAdapterPosition(), 0);
            }
        });
        
    }
    
    CouponSelectShopAdapter.OnItemClickListener onItemClickListener;
    
    public void setOnItemClickListener(CouponSelectShopAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public interface OnItemClickListener {
        void onClicked(int pos, int ponsition);
    }
}
