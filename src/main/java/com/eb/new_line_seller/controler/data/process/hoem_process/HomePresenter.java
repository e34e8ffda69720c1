/*
 * Posts the shop's money requests through Api.post and hands each parsed bean, with the code read
 * from it, to the matching HomeListener method on the main thread. Failures pass through Answer,
 * which tags them with the request's method type before returnErrorResult. The two paged lists,
 * income and transaction records, each have their own Api.Latest, so a new request on one list
 * never drops an answer meant for the other.
 */
package com.eb.new_line_seller.controler.data.process.hoem_process;

import android.content.Context;

import com.eb.new_line_seller.controler.data.model.bean.home_bean.BusinessinComeBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.PoundageBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.TransactionRecordsBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.WithdrawalBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

/**
 * The shop's money on the seller server: income with the balance, transaction records, the
 * withdrawal fee rates and withdrawing.
 */
public class HomePresenter {

    private final HomeListener listener;
    /**
     * Guards transactionRecords pages only; incomeLists guards businessinCome.
     */
    private final Api.Latest recordLists = new Api.Latest();
    private final Api.Latest incomeLists = new Api.Latest();

    public HomePresenter(HomeListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * One page (from 1) of the shop's income, with the current balance.
     */
    public void businessinCome(String page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // If page 1 is asked for and then asked for again on a refresh, only the second answer is
        // delivered; a failure reports method type 0.
        Api.post("businessinCome", params, BusinessinComeBean.class, incomeLists.newest(new Answer<BusinessinComeBean>(0) {
            @Override
            public void success(BusinessinComeBean bean) {
                listener.businessinCome(bean, bean.getCode());
            }
        }));
    }

    public void transactionRecords(String page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Overtaken pages are dropped on failure too; a failure reports method type 1.
        Api.post("transactionRecords", params, TransactionRecordsBean.class, recordLists.newest(new Answer<TransactionRecordsBean>(1) {
            @Override
            public void success(TransactionRecordsBean bean) {
                listener.transactionRecords(bean, bean.getCode());
            }
        }));
    }

    /**
     * No parameters beyond the token; answers go to poundage, in lower case, and a failure reports
     * method type 2.
     */
    public void Poundage() {
        Api.post("Poundage", new HttpParams(), PoundageBean.class, new Answer<PoundageBean>(2) {
            @Override
            public void success(PoundageBean bean) {
                listener.poundage(bean, bean.getCode());
            }
        });
    }

    /**
     * type: "1" WeChat, "2" Alipay, "3" bank card; password is the account's login password.
     */
    public void withdrawal(String type, String account, String amount, String password) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("account", account);
        params.put("amount", amount);
        params.put("password", password);
        // A parsed answer reaches withdrawal whatever its code, so the listener must read the
        // code; a failure reports method type 3.
        Api.post("withdrawal", params, WithdrawalBean.class, new Answer<WithdrawalBean>(3) {
            @Override
            public void success(WithdrawalBean bean) {
                listener.withdrawal(bean, bean.getCode());
            }
        });
    }

    /**
     * Reports a request that got no usable answer under its method type.
     */
    private abstract class Answer<T> implements Api.Result<T> {

        private final int methodType;

        Answer(int methodType) {
            this.methodType = methodType;
        }

        /**
         * Reached for a missing answer, an HTTP error, or a body Gson could not parse.
         */
        @Override
        public void failure(String message, int code) {
            listener.returnErrorResult(message, methodType, code);
        }
    }
}
