package com.eb.new_line_seller.controler.personal.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

/**
 * One row per delivery address: the address text, and the "默认地址", "编辑" and "删除" actions, which
 * reach the screen as child clicks.
 */
public class ManageAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ManageAddressAdapter(List<String> data) {
        super(R.layout.adapter_manage_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_address, item);
        helper.addOnClickListener(R.id.linear_check_default);
        helper.addOnClickListener(R.id.text_edit);
        helper.addOnClickListener(R.id.text_delete);
    }
}
