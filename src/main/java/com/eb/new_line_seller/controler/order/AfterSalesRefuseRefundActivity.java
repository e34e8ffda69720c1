/*
 * Lets the seller refuse a refund for one order. initData reads the order number from the intent
 * and creates the presenter. The user may choose a type from a lazily built picker and must enter
 * a reason. Tapping confirm opens a loading dialog and sends the request through
 * AfterSalesPresenter. afterSalesListener receives the reply: code 200 shows the server message
 * and closes the screen, while any other code shows the message and leaves the form open for
 * another try.
 */
package com.eb.new_line_seller.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderRefundBean;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesListener;
import com.eb.new_line_seller.controler.data.process.after_sales_process.AfterSalesPresenter;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.Arrays;

/**
 * - @描述 : 拒绝退款
 */
public class AfterSalesRefuseRefundActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_refuse_type)
    TextView textRefuseType;
    @Bind(R.id.ll_distribution_type)
    LinearLayout llDistributionType;
    @Bind(R.id.et_word)
    EditText etWord;
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    /**
     * getStringExtra replaces this default with null if the launching intent lacks "ordersn".
     */
    private String ordersn="";
    private AfterSalesPresenter afterSalesPresenter;
    /**
     * Built on the first tap of the type row and reused afterwards, so its option list is set only
     * once.
     */
    private OptionsPickerView distributionTypeOptions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sales_refuse_refund;
    }

    @Override
    protected void initData() {
        textTitle.setText("拒绝退款");

        Intent intent = getIntent();
        ordersn = intent.getStringExtra("ordersn");
        afterSalesPresenter=new AfterSalesPresenter(afterSalesListener,this);

    }

    @OnClick({R.id.text_return, R.id.text_confirm, R.id.ll_distribution_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_confirm:
                // The text is not trimmed, so a reason of three spaces passes this check and is
                // sent.
                if (TextUtils.isEmpty(etWord.getText().toString())){
                    ToastUtils.show("请输入拒绝原因");
                    return;
                }
                //卖家拒绝退款
                startLoadingDialog();
                // Only ordersn, an empty string and the typed reason are passed; the result
                // arrives in returnOrderRefundBean.
                afterSalesPresenter.getOrderRefundBeanData(ordersn,"",etWord.getText().toString());

                break;
            case R.id.ll_distribution_type:
                if (distributionTypeOptions == null) {
                    distributionTypeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Only the first picker column has data, so options1 alone indexes
                            // distributionType; picking the second row gives options1 = 1 and
                            // reads distributionType[1].
                            String tx = AppDataConfig.distributionType[options1];
                            textRefuseType.setText(tx);
                        }
                    })
                            .build();
                    distributionTypeOptions.setPicker(Arrays.asList(AppDataConfig.distributionType), null, null);
                }
                // Shows the same picker on every tap.
                distributionTypeOptions.show();
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }
    /**数据回调*/
    AfterSalesListener afterSalesListener=new AfterSalesListener(){

        /**错误提示*/
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
        }
        /**拒绝退款结果*/
        @Override
        public void returnOrderRefundBean(OrderRefundBean orderRefundBean, int type) {
            super.returnOrderRefundBean(orderRefundBean, type);
            stopLoadingDialog();
            // A reply code of 200 shows the message and closes the screen. Any other code keeps
            // the screen and the typed reason in place.
            if (orderRefundBean.getCode() == 200) {
                ToastUtils.show(orderRefundBean.getMessage());
                activityFinish();
            } else {
                ToastUtils.show(orderRefundBean.getMessage());
            }
        }
    } ;
}
