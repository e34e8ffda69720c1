/*
 * Lets the seller mark an order as shipped. initData sets the title, reads the order id from the
 * launching intent and creates the presenter with goodOrderListener as its callback. The user
 * picks a courier from a picker that is built on first use and types a tracking number. Confirm
 * shipment checks both values and the order id, shows a loading dialog and asks the presenter to
 * confirm the order. The listener closes the dialog on either outcome, toasts the server message,
 * and finishes the activity only when the code is 200.
 */
package com.eb.new_line_seller.controler.order;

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
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.ConfirmOrderBean;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderListener;
import com.eb.new_line_seller.controler.data.process.order_process.goodorder_process.GoodOrderPresenter;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.Arrays;

public class OrderConfirmSendActivity extends BaseActivity {
    /**
     * Built on the first tap of the distribution row and reused after that, so its option list is
     * set only once.
     */
    private OptionsPickerView distributionTypeOptions;
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_distribution_type)
    TextView textDistributionType;
    @Bind(R.id.ll_distribution_type)
    LinearLayout llDistributionType;
    @Bind(R.id.text_express_number)
    EditText textExpressNumber;
    @Bind(R.id.text_confirm_shipment)
    TextView textConfirmShipment;
    /**
     * Overwritten in initData; getStringExtra gives null when the intent has no "orderId", and the
     * empty check on confirm catches null as well as "".
     */
    private String orderId = "";
    private GoodOrderPresenter goodOrderPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_confirm_send;
    }

    @Override
    protected void initData() {
        textTitle.setText("立即发货");
        orderId = getIntent().getStringExtra("orderId");

        // The presenter reports results through goodOrderListener, so the listener field must
        // already be set when this runs; as a field initializer it is.
        goodOrderPresenter = new GoodOrderPresenter(goodOrderListener,this);
    }

    /**
     * Both callbacks stop the loading dialog that is started just before the request, so it closes
     * on success and on error.
     */
    GoodOrderListener goodOrderListener = new GoodOrderListener(){
        @Override
        public void returnErrorResult(String msg, int methodType, int code) {
            super.returnErrorResult(msg, methodType, code);
            stopLoadingDialog();
        }

        @Override
        public void returnConfirmOrderBean(ConfirmOrderBean confirmOrderBean, int type) {
            super.returnConfirmOrderBean(confirmOrderBean, type);
            stopLoadingDialog();
            // A code of 200 means success: the message is shown and the screen closes. Any other
            // code only shows the message and leaves the form filled in so the user can try again.
            if (confirmOrderBean.getCode() == 200){
                ToastUtils.show(confirmOrderBean.getMessage());
                activityFinish();
            }else{
                ToastUtils.show(confirmOrderBean.getMessage());
            }
        }
    };
    @OnClick({R.id.ll_distribution_type, R.id.text_return, R.id.text_confirm_shipment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_distribution_type:
                if (distributionTypeOptions == null) {
                    distributionTypeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the chosen row index into
                            // AppDataConfig.distributionType. For example, row 0 puts
                            // distributionType[0] into the text view, and confirm later sends that
                            // text as the courier.
                            String tx = AppDataConfig.distributionType[options1];
                            textDistributionType.setText(tx);
                        }
                    }).build();
                    distributionTypeOptions.setPicker(Arrays.asList(AppDataConfig.distributionType), null, null);
                }
                distributionTypeOptions.show();
                break;
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_confirm_shipment:
                // The checks run in order: courier, then tracking number, then order id. The first
                // empty value shows a prompt and returns, so no dialog opens and no request is
                // sent.
                if (TextUtils.isEmpty(textDistributionType.getText().toString())){
                    ToastUtils.show("请输入快递公司");
                    return;
                }
                if (TextUtils.isEmpty(textExpressNumber.getText().toString())){
                    ToastUtils.show("请输入快递单号");
                    return;
                }
                if (TextUtils.isEmpty(orderId)){
                    ToastUtils.show("网络错误，请退出界面刷新");
                    return;
                }
                startLoadingDialog();
                // The arguments go in this order: order id, tracking number, then the courier text
                // taken from the picker's text view.
                goodOrderPresenter.getConfirmOrderBeanData(orderId,textExpressNumber.getText().toString(),textDistributionType.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and connects onViewClicked through the matching ViewBinder.
        ButterKnife.bind(this);
    }

}
