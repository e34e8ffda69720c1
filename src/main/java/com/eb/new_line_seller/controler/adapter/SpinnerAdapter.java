/*
 * Feeds city records to an AdapterView, one adapter_spinerbean_item view per record showing its
 * name. setList swaps the backing list and notifies so the widget redraws.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CityBean;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private Context mContext;
    List<CityBean.RECORDSBean> cityBeans;

    public SpinnerAdapter(Context pContext, List<CityBean.RECORDSBean> cityBeans) {
        this.mContext = pContext;
        this.cityBeans = cityBeans;
    }

    public void setList(List<CityBean.RECORDSBean> cityBeans) {
        this.cityBeans = cityBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With more than one record the last one is left out of the count: 5 records give 4, while
        // 1 record stays 1 and 0 stays 0. Because the widget asks getView only for positions below
        // the count, the last record is never drawn.
        int size = cityBeans.size();
// 为了显示效果，将默认的最后一个item隐藏
        if (size > 1) {
            size--;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return cityBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_spinerbean_item, null);
        if (null != view) {
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(cityBeans.get(position).getName());
        }
        return view;
    }

}
