/*
 * Lists the shop's services for management. Each row shows the first image, the service name and
 * number, the formatted time, a state label, a starting price, and an edit button that opens
 * PublicServerActivity with the service's data. It also splits the comma-separated spec ids, names
 * and prices into ServerSpecEntity objects and shows them in a nested horizontal list run by
 * ServeDetailsSpecAdapter. Tapping a spec highlights it and replaces the row's price with that
 * spec's price.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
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
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSpecEntity;
import com.eb.new_line_seller.controler.manage.PublicServerActivity;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.IntentUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：服务管理适配器
 */

public class ServerManageAdapter extends BaseQuickAdapter<ServerGlBean.DataBean, BaseViewHolder> {
    private Context context;
    private boolean addItemDecoration = true;

    public ServerManageAdapter(Context context, @Nullable List<ServerGlBean.DataBean> data) {
        super(R.layout.adapter_good_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ServerGlBean.DataBean item) {
        // Only the first of the comma-separated image names is loaded. For example, "a.jpg,b.jpg"
        // loads a.jpg.
        if (item.getImages() != null) {
            Picasso.with(context).load("http://img.example/new_line_server/" + "images/" + item.getImages().split(",")[0])
                    .error(R.mipmap.img_jiazai)
                    .into((ImageView) helper.getView(R.id.img_good));
        }
        String spcPrices = item.getSpcPrices();
        item.getSpcNames();
        item.getSpcIds();

        // The price starts as the first spec price, so "30,50" shows 30, and it is empty when
        // there are no prices. State "0" reads as on sale, "1" as under review, and any other
        // value as not on sale. getState must not return null, because equals is called on it.
        helper.setText(R.id.text_name, "服务号：")
                .setText(R.id.text_guige, "服务规格：")
                .setText(R.id.text_good_name, item.getSerName())
                .setText(R.id.text_good_number, item.getSerh())
                .setText(R.id.text_good_time, DateUtils.DateFormating(item.getDateTime()))
                .setText(R.id.text_good_price, (TextUtils.isEmpty(spcPrices)) ? "" : item.getSpcPrices().split(",")[0])
                .setText(R.id.text_content, (item.getState().equals("0")) ? "已上架" : ((item.getState().equals("1")) ? "审核中" : "未上架"))
                .setText(R.id.text_fanli, "");

        // The edit button is hidden while the service is under review and shown otherwise, also on
        // a reused row.
        helper.getView(R.id.img_edit).setVisibility(item.getState().equals("1") ? View.GONE : View.VISIBLE);

        // A new listener is set on each bind and replaces the one from the item this view showed
        // before, so a click opens the current item.
        helper.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转服务编辑页面
                Bundle bundle = new Bundle();
                // Opens the edit screen with isEdit true, the service id, type id and state, and
                // the whole item passed as a Serializable so that every field reaches the screen.
                bundle.putBoolean("isEdit", true);
                bundle.putString("serId", item.getSerId());
                bundle.putInt("serviceTypeId", item.getServiceTypeId());
                bundle.putString("state", item.getState());
                bundle.putSerializable("ServerGlBean.DataBean", item);
                IntentUtil.startActivity(context, PublicServerActivity.class, bundle);
            }
        });

        // A fresh list is built on each bind, and it stays empty unless names, ids and prices are
        // all non-empty.
        ArrayList<ServerSpecEntity> serverSpecEntities = new ArrayList<>();
        //添加规格列表
        if (!TextUtils.isEmpty(item.getSpcNames())) {
            if (!TextUtils.isEmpty(item.getSpcIds())) {
                if (!TextUtils.isEmpty(item.getSpcPrices())) {
                    // The loop runs over the number of names and indexes ids and prices with the
                    // same i, so ids and prices need at least as many entries as names. For
                    // example, names "S,M", ids "1,2" and prices "10,20" give two entities, (1, S,
                    // 10) and (2, M, 20).
                    for (int i = 0; i < item.getSpcNames().split(",").length; i++) {
                        String[] specIds = item.getSpcIds().split(",");
                        String[] specNames = item.getSpcNames().split(",");
                        String[] specPrices = item.getSpcPrices().split(",");

                        ServerSpecEntity serverSpecEntity = new ServerSpecEntity();
                        serverSpecEntity.setSpecId(specIds[i]);
                        serverSpecEntity.setSpecName(specNames[i]);
                        serverSpecEntity.setSpecPrice(specPrices[i]);
                        serverSpecEntities.add(serverSpecEntity);
                    }
                }
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new inner adapter is made on each bind, so the selection returns to the first spec
        // whenever the row is rebound.
        final ServeDetailsSpecAdapter serveDetailsSpecAdapter = new ServeDetailsSpecAdapter(context, serverSpecEntities);
        serveDetailsSpecAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the spec's index, which also indexes the comma-split price string.
                // For example, tapping the second spec of "10,20" shows 20.
                serveDetailsSpecAdapter.setSpecIndex(position);
                helper.setText(R.id.text_good_price, item.getSpcPrices().split(",")[position]);
            }
        });
        // The inner adapter and layout manager are replaced on each bind, so the nested list
        // always shows this item's specs.
        recyclerView.setAdapter(serveDetailsSpecAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        addItemDecoration = false;
    }
}
