/*
 * Drives the return-and-refund request screen: it shows a commodity list, a refund-reason picker
 * and a grid of up to four attached photos. initData fills the list and sets up the grid after the
 * views are bound. Tapping the grid either opens PictureSelector to add photos or
 * PlusImageActivity to view and delete them, and onActivityResult feeds both results back into
 * mPicList before notifying the grid adapter. onViewClicked receives the bound clicks and
 * dispatches on view id.
 */
package com.eb.new_line_seller.controler.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardarix.wxcircleaddpic.GridViewAdapter;
import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.gardarix.wxcircleaddpic.PlusImageActivity;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.order.adpater.ApplyReturnsRefundCommodityAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//退款退货
public class ApplyReturnsRefundActivity extends BaseActivity {

    /**
     * Built on the first tap of the refund-cause row and reused afterwards, so the option list is
     * only set up once.
     */
    private OptionsPickerView refundCauseOptions;

    //退款退货适配器
    private ApplyReturnsRefundCommodityAdapter applyReturnsRefundCommodityAdapter;
    private GridViewAdapter mGridViewAddImgAdapter;  //图片九宫格控件适配器
    /**
     * Paths of the attached images, in grid order; it is the single list the grid adapter is built
     * from, and it is rewritten by photo selection and the image viewer's result.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * These fields are package-private because the ViewBinder assigns them directly; making them
     * private would break binding.
     */
    @Bind(R.id.image_return)
    ImageView imageReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_shop)
    CircleImageView imageShop;
    @Bind(R.id.text_shop_name)
    TextView textShopName;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.text_commodity_number)
    TextView textCommodityNumber;
    @Bind(R.id.text_refund_state)
    TextView textRefundState;
    @Bind(R.id.text_refund_price)
    TextView textRefundPrice;
    @Bind(R.id.text_refund_cause)
    TextView textRefundCause;
    @Bind(R.id.ll_refund_cause)
    LinearLayout llRefundCause;
    @Bind(R.id.edit_refund_explain)
    EditText editRefundExplain;
    @Bind(R.id.grid_first_image)
    GridView gridFirstImage;  //九宫图
    @Bind(R.id.text_confirm_refund)
    TextView textConfirmRefund;




    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_returns_refund;
    }

    @Override
    protected int setUi() {
        return 1;
    }

    /**
     * Runs after the views are bound, so textTitle, recyclerView and gridFirstImage can be used
     * here.
     */
    @Override
    protected void initData() {

        textTitle.setText("退款退货");
        //商品列表数据
        recycler();
        initGridView();
    }

    /**
     * 商品列表
     */
    private void recycler() {
        // The adapter receives three empty strings, giving it exactly three entries.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        applyReturnsRefundCommodityAdapter = new ApplyReturnsRefundCommodityAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(applyReturnsRefundCommodityAdapter);
        // Nested scrolling is turned off so this list scrolls with the enclosing page rather than
        // fighting it for touch events.
        recyclerView.setNestedScrollingEnabled(false);  //解决滑动冲突
        applyReturnsRefundCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 实例化图片九宫格适配器事件
     */
    private void initGridView() {
        // The 4 passed here is the same cap used in the click handler below when working out how
        // many more photos may be picked.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 4);

        gridFirstImage.setAdapter(mGridViewAddImgAdapter);
        gridFirstImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child is treated as the add cell unless the list already holds four
                // images, in which case it is just the fourth photo and opens the viewer.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 4) {
                        viewPluImg(position);
                    } else {
                        // Asks only for the remaining room, e.g. with one image attached this
                        // requests up to 4 - 1 = 3 more.
                        selectPic(4 - mPicList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * Passes the current paths and the tapped index to PlusImageActivity under request code 10;
     * onActivityResult matches that code to read back the edited list.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }

    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * Two independent checks: a successful PictureSelector result appends photos, while code 10
     * with PlusImageActivity.RESULT_IMG_LIST replaces the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择器回调
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;

                default:
                    break;
            }
        }
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            // Clearing before addAll makes the viewer's returned list, with deletions applied, the
            // full new content instead of being appended to the old.
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新图片
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed media are added, using their compressed path; uncompressed selections
        // are skipped entirely.
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick({R.id.ll_refund_cause, R.id.text_confirm_refund, R.id.image_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //退款原因
            case R.id.ll_refund_cause:
                if (refundCauseOptions == null) {
                    refundCauseOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes AppDataConfig.refundCause, the same array handed to
                            // setPicker, so the chosen row maps straight to its text.
                            String tx = AppDataConfig.refundCause[options1];
                            textRefundCause.setText(tx);
                        }
                    }).build();
                    // Only the first level is given; the null second and third levels make this a
                    // single-column picker.
                    refundCauseOptions.setPicker(Arrays.asList(AppDataConfig.refundCause), null, null);
                }
                refundCauseOptions.show();
                break;
            //返回
            case R.id.image_return:
                activityFinish();
                break;
            default:
                break;
        }
    }

}
