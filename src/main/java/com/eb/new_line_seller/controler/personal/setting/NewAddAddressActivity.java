/*
 * Add-address screen that sets its title and handles the back tap;
 * NewAddAddressActivity$$ViewBinder fills its sixteen view fields.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;

public class NewAddAddressActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_add_address;
    }

    /**
     * Both listed ids reach this method through the binder. The text_return branch calls
     * activityFinish.
     */
    @OnClick({R.id.text_return, R.id.btn_confirm})
    public void onClick(View v){
        if (v.getId() == R.id.text_return){
            activityFinish();
        }else if (v.getId() == R.id.btn_new_add_address){
        }
    }

    @Override
    protected void initData() {
        // Only the title is set here; the address fields keep whatever the layout defines.
        textTitle.setText("添加新地址");
    }

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.text_province)
    TextView textProvince;
    @Bind(R.id.layout_province)
    LinearLayout layoutProvince;
    @Bind(R.id.text_city)
    TextView textCity;
    @Bind(R.id.layout_city)
    LinearLayout layoutCity;
    @Bind(R.id.text_town)
    TextView textTown;
    @Bind(R.id.layout_town)
    LinearLayout layoutTown;
    @Bind(R.id.edit_detailed_address)
    EditText editDetailedAddress;
    @Bind(R.id.layout_detail_address)
    LinearLayout layoutDetailAddress;
    @Bind(R.id.checkbox_select_defualt)
    CheckBox checkboxSelectDefualt;
    @Bind(R.id.layout_set_defaule)
    LinearLayout layoutSetDefaule;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
}
