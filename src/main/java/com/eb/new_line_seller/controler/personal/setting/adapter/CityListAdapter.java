/*
 * Binds each region record to a row of adapter_city_list_item by writing the record's name into
 * text_city_name, while BaseQuickAdapter supplies the list handling and the view holder.
 */
package com.eb.new_line_seller.controler.personal.setting.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CityBean;

import java.util.List;

/**
 * One row per region record (province, city or district), showing its name.
 */
public class CityListAdapter extends BaseQuickAdapter<CityBean.RECORDSBean, BaseViewHolder> {

    private Context context;

    public CityListAdapter(Context context, List<CityBean.RECORDSBean> data) {
        super(R.layout.adapter_city_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.RECORDSBean item) {
        // The row shows the record's name and nothing else.
        helper.setText(R.id.text_city_name, item.getName());
    }
}
