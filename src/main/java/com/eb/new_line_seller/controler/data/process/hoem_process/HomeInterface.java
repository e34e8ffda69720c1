package com.eb.new_line_seller.controler.data.process.hoem_process;

import com.eb.new_line_seller.controler.data.model.bean.home_bean.BusinessinComeBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.PoundageBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.TransactionRecordsBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.WithdrawalBean;

/**
 * Callbacks for the shop's money: income, transaction records, fee rates and withdrawals. A
 * request that got no usable answer reports returnErrorResult with its method type:
 * 0 businessinCome, 1 transactionRecords, 2 Poundage, 3 withdrawal.
 */
public interface HomeInterface {

    void returnErrorResult(String error, int methodType, int code);

    void businessinCome(BusinessinComeBean businessinComeBean, int code);

    void transactionRecords(TransactionRecordsBean transactionRecordsBean, int code);

    void poundage(PoundageBean poundageBean, int code);

    void withdrawal(WithdrawalBean withdrawalBean, int code);
}
