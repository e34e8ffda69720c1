/*
 * Binds set-meal records into swipeable list rows that show the picture, name, description and
 * current price, and it sets a shelf on/off button from the record's status. Clicks on the delete
 * button, the whole row and the shelf button are registered as child clicks with the base adapter,
 * so the host handles them through its child-click listener. The nested OnItemClickListener is
 * only stored here.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AllSetmealBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.squareup.picasso.Picasso;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class ComboManageAdapter extends BaseQuickAdapter<AllSetmealBean.DataBean, BaseViewHolder> {
    private Context context;

    public ComboManageAdapter(Context context, @Nullable List<AllSetmealBean.DataBean> data) {
        super(R.layout.adapter_combo_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AllSetmealBean.DataBean item) {
        // These bare getter calls read values they do not use; only the name, description, price,
        // image and status feed the row.
        item.getId();
        String mealName = item.getMealName();
        item.getShopId();
        String description = item.getDescription();
        double currentPrice = item.getCurrentPrice();
        String img = item.getImg();
        item.getPurchaseMoney();
        item.getSalesVolume();
        item.getStorageNum();
        item.getAddTime();
        item.getEditTime();
        item.getState();
        item.getSatisfaction();
        int status = item.getStatus();
        // Loads the image by file name from the fixed host and shows the placeholder if the load
        // fails.
        Picasso.with(context)
                .load("http://images.example/new_line_server/images/" + img)
                .error(R.mipmap.img_jiazai)
                .into((ImageView) helper.getView(R.id.image_set_meal));
        TextView tv_putaway = helper.getView(R.id.tv_putaway);
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        helper.setText(R.id.text_set_meal_name, mealName)
                .setText(R.id.text_set_meal_des, description)
                .setText(R.id.text_article_author, currentPrice + "");
        // 状态 1 时按钮显示“下架”,状态 2 时显示“上架”,其余隐藏
        if (status == 1) {
            tv_putaway.setVisibility(View.VISIBLE);
            tv_putaway.setText("下架");
            // Every branch turns swiping off, so the delete menu cannot be swiped open on any row.
            swipeMenuLayout.setIos(false).setSwipeEnable(false);
        } else if (status == 2) {
            tv_putaway.setVisibility(View.VISIBLE);
            tv_putaway.setText("上架");
            swipeMenuLayout.setIos(false).setSwipeEnable(false);
        } else if (status == 3) {
            // Status 3 and any other value hide the button with INVISIBLE, which keeps its layout
            // space.
            tv_putaway.setVisibility(View.INVISIBLE);
            swipeMenuLayout.setIos(false).setSwipeEnable(false);
        } else {
            tv_putaway.setVisibility(View.INVISIBLE);
            swipeMenuLayout.setIos(false).setSwipeEnable(false);
        }

        // These ids reach the host through the base adapter's child-click callback and not through
        // the nested listener.
        helper.addOnClickListener(R.id.btnDelete).addOnClickListener(R.id.linear_all).addOnClickListener(R.id.tv_putaway);
    }

    /**
     * Takes this class's own listener type, so it overloads the base adapter's setter of the same
     * name and does not replace it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Set only by the method above; this class never calls it.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClicked(int position, int status);
    }
}
