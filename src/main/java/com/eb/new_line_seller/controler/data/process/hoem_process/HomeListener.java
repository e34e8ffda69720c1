/*
 * Default callbacks that HomePresenter invokes on the main thread; its constructor takes this
 * class, not HomeInterface, so screens extend it and override the answers they read.
 */
package com.eb.new_line_seller.controler.data.process.hoem_process;

import com.eb.new_line_seller.controler.data.model.bean.home_bean.BusinessinComeBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.PoundageBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.TransactionRecordsBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.WithdrawalBean;

/**
 * An empty body for every HomeInterface callback, so a screen overrides only the answers it uses.
 */
public class HomeListener implements HomeInterface {

    /**
     * code is Api.NETWORK_ERROR (404) when no answer came or parsing failed.
     */
    @Override
    public void returnErrorResult(String error, int methodType, int code) {

    }

    /**
     * Only the newest income request's answer gets here.
     */
    @Override
    public void businessinCome(BusinessinComeBean businessinComeBean, int code) {

    }

    @Override
    public void transactionRecords(TransactionRecordsBean transactionRecordsBean, int code) {

    }

    @Override
    public void poundage(PoundageBean poundageBean, int code) {

    }

    @Override
    public void withdrawal(WithdrawalBean withdrawalBean, int code) {

    }
}
