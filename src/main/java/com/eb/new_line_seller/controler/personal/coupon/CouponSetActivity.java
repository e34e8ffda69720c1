/*
 * Presents a menu of coupon kinds and opens CouponListActivity for the one tapped. setLayoutId
 * supplies the layout and initData sets the title. onViewClicked maps each row's view id to a
 * string code passed under the "type" extra, and the return text closes the screen.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponListActivity;
import com.eb.new_line_seller.util.IntentUtil;

public class CouponSetActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.layout_zhekou)
    LinearLayout layoutZhekou;
    @Bind(R.id.layout_xianjinquan)
    LinearLayout layoutXianjinquan;
    @Bind(R.id.layout_manjian)
    LinearLayout layoutManjian;
    @Bind(R.id.layout_server_duihuanquan)
    LinearLayout layoutServerDuihuanquan;
    @Bind(R.id.layout_shop_duihuanquan)
    LinearLayout layoutShopDuihuanquan;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_coupon_set;
    }
    @Override
    protected void initData() {
        textTitle.setText("优惠券设置");
    }

    @OnClick({R.id.text_return, R.id.layout_zhekou, R.id.layout_xianjinquan, R.id.layout_server_duihuanquan, R.id.layout_shop_duihuanquan, R.id.layout_manjian})
    public void onViewClicked(View view) {
        // Each row sends its own code in the "type" extra: zhekou 1, xianjinquan 2, shop
        // duihuanquan 3, manjian 4, server duihuanquan 5. The codes do not follow the order of the
        // cases.
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.layout_zhekou:
                // Each case builds its own Intent; the variable names differ because all cases of
                // one switch share a single scope.
                Intent intent=new Intent(this, CouponListActivity.class);
                intent.putExtra("type","1");
                IntentUtil.startActivity(this,intent);
                break;
            case R.id.layout_xianjinquan:
                Intent intent1=new Intent(this, CouponListActivity.class);
                intent1.putExtra("type","2");
                IntentUtil.startActivity(this,intent1);
                break;
            case R.id.layout_server_duihuanquan:
                Intent intent3=new Intent(this, CouponListActivity.class);
                intent3.putExtra("type","5");
                IntentUtil.startActivity(this,intent3);
                break;
            case R.id.layout_shop_duihuanquan:
                Intent intent4=new Intent(this, CouponListActivity.class);
                intent4.putExtra("type","3");
                IntentUtil.startActivity(this,intent4);
                break;
            case R.id.layout_manjian:
                Intent intent5=new Intent(this, CouponListActivity.class);
                intent5.putExtra("type","4");
                IntentUtil.startActivity(this,intent5);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up each annotated id in the activity's view tree through
        // CouponSetActivity$$ViewBinder, so the content view has to be in place once
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
