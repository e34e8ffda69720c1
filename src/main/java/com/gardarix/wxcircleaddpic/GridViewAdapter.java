/*
 * Backs a picture-picking grid. Each path in the list becomes a cell showing its image, followed
 * by one add cell that shows the current count against the maximum, until the list holds listMax
 * paths. Paths without "http" load as local files, and the rest load as given.
 */
package com.gardarix.wxcircleaddpic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * 数据源
     */
    private List<String> mList;

    private LayoutInflater inflater;

    /**
     * 最大上传图片数量
     */
    private int listMax;

    public GridViewAdapter(Context mContext, List<String> mList,int listMax) {
        this.mContext = mContext;
        this.mList = mList;
        this.listMax = listMax;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // With listMax 3, two paths give 3 cells, two images plus the add cell. Three paths give
        // size 4, which is over 3, so there are 3 cells and no add cell.
        int size = mList == null ? 1 : mList.size() + 1;
        if(size>listMax){
            return mList.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view every time and ignores convertView, so nothing from an earlier
        // cell carries over.
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        ImageView iv = (ImageView) view.findViewById(R.id.pic_iv);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_current);
        TextView textCurrent = (TextView) view.findViewById(R.id.text_current);
        TextView textMax = (TextView) view.findViewById(R.id.text_max);
        if (position < mList.size()) {
            String picUrl = mList.get(position);

            if (!picUrl.contains("http")) {
                Picasso.with(mContext).load("file://" + picUrl).error(R.mipmap.img_jiazai1).into(iv);
            } else {
                Picasso.with(mContext).load(picUrl).error(R.mipmap.img_jiazai1).into(iv);
            }
        } else {
            //创建添加按钮
            iv.setImageResource(R.mipmap.ic_zj);
            linearLayout.setVisibility(View.VISIBLE);
            // The add cell sits at index mList.size(), so its position equals the number of
            // pictures already chosen.
            textCurrent.setText((position + "") );
            textMax.setText((listMax + ""));


        }

        return view;
    }
}
