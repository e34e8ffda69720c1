/*
 * Binds coupon records into list rows. The coupon type picks the left text and label, and the
 * state picks a use-status caption and its color. Tapping a row opens the detail screen that
 * matches the type and passes the record as an intent extra. A description panel opens only on the
 * row whose position equals desIndex.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetListBean;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.DuihuanServerCouponDetailActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.DuihuanShopCouponDetailActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.ManjianCouponDetailActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.XianjinCouponDetailActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.ZhekouCouponDetailActivity;
import com.eb.new_line_seller.util.IntentUtil;

import java.util.List;

public class CoupoListAdapter extends BaseQuickAdapter<CouponSetListBean.DataBean, BaseViewHolder> {

    /**
     * Position of the row whose description panel is open; -1 matches no adapter position, so
     * every panel starts hidden.
     */
    private int desIndex = -1;
    private Context context;

    public CoupoListAdapter(Context context, @Nullable List<CouponSetListBean.DataBean> data) {
        super(R.layout.adapter_coupon, data);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final CouponSetListBean.DataBean item) {
        //type 优惠卷种类  couponName  优惠卷名称	 ruleContent	使用规则
        //discount  折扣卷对应折扣
        //cashMoney 现金券-对应现金    fullMoney	满减券最大金额
        //minusMoney	满减券减去金额
        String state = item.getState();
        // Both branches set the visibility because row views are recycled; setting only VISIBLE
        // would leave the panel open on reused rows.
        if (desIndex == helper.getAdapterPosition()) {
            helper.getView(R.id.ll_des).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_des).setVisibility(View.GONE);
        }
        helper.setText(R.id.text_des, item.getRuleContent());
        // Type 1 shows the discount with 折, type 2 the cash amount with 元, and type 4 a full/minus
        // pair, e.g. 满100减20 for full 100 and minus 20. Types 3 and 5 show the coupon name with an
        // empty label. Any other type leaves the texts as they were. A null type or state throws,
        // since equals is called on them.
        if (item.getType().equals("1")) {
            helper.setText(R.id.text_coupon_left, item.getDiscount() + "折")
                    .setText(R.id.text_coupon_right, "折扣券");
        } else if (item.getType().equals("2")) {
            helper.setText(R.id.text_coupon_left, item.getCashMoney() + "元")
                    .setText(R.id.text_coupon_right, "现金券");
        } else if (item.getType().equals("4")) {
            helper.setText(R.id.text_coupon_left, "满" + item.getFullMoney() + "减" + item.getMinusMoney())
                    .setText(R.id.text_coupon_right, "满减券");
        } else if (item.getType().equals("3")) {
            helper.setText(R.id.text_coupon_left, item.getCouponName())
                    .setText(R.id.text_coupon_right, "");
        } else if (item.getType().equals("5")) {
            helper.setText(R.id.text_coupon_left, item.getCouponName())
                    .setText(R.id.text_coupon_right, "");
        }
        // A new listener is set on every bind so its closure holds this row's item. It uses the
        // same type codes as above to choose the screen, and any other type does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getType().equals("1")) {
                    Intent intent = new Intent(context, ZhekouCouponDetailActivity.class);
                    // Passing the bean through putExtra requires it to be Serializable or
                    // Parcelable.
                    intent.putExtra("CouponSetListBean.DataBean", item);
                    IntentUtil.startActivity(context, intent);
                } else if (item.getType().equals("2")) {
                    Intent intent = new Intent(context, XianjinCouponDetailActivity.class);
                    intent.putExtra("CouponSetListBean.DataBean", item);
                    IntentUtil.startActivity(context, intent);
                } else if (item.getType().equals("4")) {
                    Intent intent = new Intent(context, ManjianCouponDetailActivity.class);
                    intent.putExtra("CouponSetListBean.DataBean", item);
                    IntentUtil.startActivity(context, intent);
                } else if (item.getType().equals("3")) {
                    Intent intent = new Intent(context, DuihuanShopCouponDetailActivity.class);
                    intent.putExtra("CouponSetListBean.DataBean", item);
                    IntentUtil.startActivity(context, intent);
                } else if (item.getType().equals("5")) {
                    Intent intent = new Intent(context, DuihuanServerCouponDetailActivity.class);
                    intent.putExtra("CouponSetListBean.DataBean", item);
                    IntentUtil.startActivity(context, intent);
                }
            }
        });

        // States 1 to 4 give the captions usable, all claimed, expired and closed. Only state 1
        // uses the highlight color; the others share one color. Any other state leaves the caption
        // as it was.
        if (state.equals("1")) {
            helper.setText(R.id.text_is_use, "可\n使用");
            helper.setTextColor(R.id.text_is_use, context.getResources().getColor(R.color.color_ff4a3c));

        } else if (state.equals("2")) {
            helper.setText(R.id.text_is_use, "已\n领完");
            helper.setTextColor(R.id.text_is_use, context.getResources().getColor(R.color.color_99));
        } else if (state.equals("3")) {
            helper.setText(R.id.text_is_use, "已\n失效");
            helper.setTextColor(R.id.text_is_use, context.getResources().getColor(R.color.color_99));
        } else if (state.equals("4")) {
            helper.setText(R.id.text_is_use, "已\n关闭");
            helper.setTextColor(R.id.text_is_use, context.getResources().getColor(R.color.color_99));
        }


    }
}
