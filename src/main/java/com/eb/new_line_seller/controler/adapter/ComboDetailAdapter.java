/*
 * Binds the services of a set-meal detail into list rows: each row loads the service picture from
 * a fixed image host by its stored file name and fills in the name, spec, count and price.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.SetmealDetailBean;
import com.squareup.picasso.Picasso;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class ComboDetailAdapter extends BaseQuickAdapter<SetmealDetailBean.DataBean.ServieBean, BaseViewHolder> {
    /**
     * Kept only so Picasso can load images for the rows.
     */
    private Context context;

    public ComboDetailAdapter(Context context, @Nullable List<SetmealDetailBean.DataBean.ServieBean> data) {
        super(R.layout.adapter_combo_detail_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SetmealDetailBean.DataBean.ServieBean item) {
        // When the picture name is null no load starts, so the image view keeps whatever it
        // already shows.
        if (item.getPictures() != null) {
            Picasso.with(context)
                    .load("http://images.example/new_line_server/images/" + item.getPictures())
                    .error(R.mipmap.img_jiazai)
                    .into((ImageView) helper.getView(R.id.image_article));
        }

        // The count is joined to an empty string, so it is shown as text and is not taken as a
        // resource id.
        helper.setText(R.id.text_service_number, item.getName())
                .setText(R.id.text_service_spe, item.getSpec())
                .setText(R.id.text_server_num, item.getNum() + "")
                .setText(R.id.text_server_price, item.getPrice());
    }
}
