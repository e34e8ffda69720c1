/*
 * Address management screen: shows a vertical list through ManageAddressAdapter and opens
 * NewAddAddressActivity from the add button. Each row's default, delete and edit controls report
 * through the adapter's child-click listener, which branches on the clicked view id. The return
 * text and the add button share one onClick that branches the same way.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.personal.setting.adapter.ManageAddressAdapter;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.btn_new_add_address)
    Button btnNewAddAddress;

    /**
     * Row source for the adapter; its size sets how many address rows are shown.
     */
    private List<String> data;
    ManageAddressAdapter mManageAddressAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    protected void initData() {
        textTitle.setText("收货地址");

        // Ten empty strings, so the list shows ten rows whose content is left to
        // ManageAddressAdapter.
        data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add("");
        }
        mManageAddressAdapter = new ManageAddressAdapter(data);
        // Child clicks only fire for views the adapter registers as clickable; an id not matched
        // below is ignored.
        mManageAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.linear_check_default) {
                    ToastUtils.show("默认地址");
                } else if (view.getId() == R.id.text_delete) {
                    ToastUtils.show("删除");
                } else if (view.getId() == R.id.text_edit) {
                    ToastUtils.show("编辑");
                }
            }
        });

        // A LayoutManager must be set, or the RecyclerView lays out no rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(mManageAddressAdapter);
    }


    @OnClick({R.id.text_return, R.id.btn_new_add_address})
    public void onClick(View view) {

        if (view.getId() == R.id.text_return) {
            activityFinish();
        } else if (view.getId() == R.id.btn_new_add_address) {
            // The Bundle passes type 0 to NewAddAddressActivity through IntentUtil.startActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            IntentUtil.startActivity(this,NewAddAddressActivity.class,bundle);
        }
    }
}
