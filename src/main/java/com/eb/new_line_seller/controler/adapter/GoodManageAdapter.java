/*
 * Binds goods records to the goods management list. Each row shows the first image, name, number,
 * date, first price, a listing-state label and an edit icon that opens PublicGoodActivity with the
 * record. The comma-separated spec ids, names and prices are paired by index into ServerSpecEntity
 * objects and shown in a horizontal nested list with its own ServeDetailsSpecAdapter. Tapping a
 * spec marks it in that adapter and swaps the row's price to the price at the same index. A new
 * spec adapter and layout manager are built on every bind, so a spec choice lasts only as long as
 * that binding.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSpecEntity;
import com.eb.new_line_seller.controler.manage.PublicGoodActivity;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.IntentUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GoodManageAdapter extends BaseQuickAdapter<GoodGlBean.DataBean, BaseViewHolder> {
    
    private Context context;
    
    public GoodManageAdapter(Context context, @Nullable List<GoodGlBean.DataBean> data) {
        super(R.layout.adapter_good_manage, data);
        this.context = context;
    }
    
    @Override
    protected void convert(final BaseViewHolder helper, final GoodGlBean.DataBean item) {
        
        // Loads the first of the comma-separated image names. A null value skips the request.
        if (item.getGoodsimages() != null)
            Picasso.with(context).load("http://images.example/new_line_server/images/" + item.getGoodsimages().split(",")[0])
                    .error(R.mipmap.img_jiazai)
                    .into((ImageView) helper.getView(R.id.img_good));
        
        // State "0" is labelled listed (已上架), "1" under review (审核中), and any other value not
        // listed (未上架); the rebate text is always cleared.
        helper.setText(R.id.text_good_name, item.getGoodsName())
                .setText(R.id.text_good_number, item.getGoodsh() + "")
                .setText(R.id.text_good_time, DateUtils.DateFormating(item.getDateTime() + ""))
                .setText(R.id.text_good_price, TextUtils.isEmpty(item.getSpcPrices()) ? "" : item.getSpcPrices().split(",")[0])
                .setText(R.id.text_content, item.getState().equals("0") ? "已上架" : item.getState().equals("1") ? "审核中" : "未上架")
                .setText(R.id.text_fanli, "");
        
        // A reused row shows the edit icon again unless this item is under review.
        helper.getView(R.id.img_edit).setVisibility(item.getState().equals("1") ? View.GONE : View.VISIBLE);
        
        helper.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // goodsId is sent as a String, goodTypeId as an int, isEdit as true, and the
                // record itself as a Serializable.
                bundle.putBoolean("isEdit", true);
                bundle.putString("goodsId", item.getGoodsId() + "");
                bundle.putInt("goodTypeId", item.getGoodTypeId());
                bundle.putString("state", item.getState());
                bundle.putSerializable("GoodGlBean.DataBean", item);
                IntentUtil.startActivity(context, PublicGoodActivity.class, bundle);
            }
        });
        
        List<ServerSpecEntity> serverSpecEntities = new ArrayList<>();
        
        // Specs are built only when names, ids and prices are all non-empty; otherwise the nested
        // list gets an empty list. Entries pair by index, so names "S,M", ids "3,4" and prices
        // "10,12" give (3,S,10) and (4,M,12). ids and prices need at least as many entries as
        // names.
        if (!TextUtils.isEmpty(item.getSpcNames()) && !TextUtils.isEmpty(item.getSpcIds()) && !TextUtils.isEmpty(item.getSpcPrices())) {
            
            // The count comes from the names field, and the three arrays are split again on each
            // pass.
            for (int i = 0; i < item.getSpcNames().split(",").length; i++) {
                
                String[] ids = item.getSpcIds().split(",");
                String[] names = item.getSpcNames().split(",");
                String[] prices = item.getSpcPrices().split(",");
                
                ServerSpecEntity specs = new ServerSpecEntity();
                specs.setSpecId(ids[i]);
                specs.setSpecName(names[i]);
                specs.setSpecPrice(prices[i]);
                serverSpecEntities.add(specs);
            }
        }
        
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ServeDetailsSpecAdapter serveDetailsSpecAdapter = new ServeDetailsSpecAdapter(context, serverSpecEntities);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        serveDetailsSpecAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                
                // position indexes the same comma-separated prices, so tapping the second spec in
                // the example above shows "12".
                serveDetailsSpecAdapter.setSpecIndex(position);
                helper.setText(R.id.text_good_price, item.getSpcPrices().split(",")[position]);
                
            }
        });
        recyclerview.setAdapter(serveDetailsSpecAdapter);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The added decoration only calls the default offsets, so it adds no spacing.
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }
}
