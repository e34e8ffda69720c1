package com.eb.new_line_seller.controler.data.model.bean.home_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.util.List;

/**
 * A page of the shop's transaction records: income and withdrawals, newest first.
 */
public class TransactionRecordsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<IncomesBean> incomes;

        public List<IncomesBean> getIncomes() {
            return incomes;
        }

        /**
         * One record: income is what it was (e.g. an order's income or a withdrawal), dateTime its
         * time in epoch seconds, isaccount whether it has reached the account, balance the signed
         * amount.
         */
        public static class IncomesBean {

            private String income;
            private String dateTime;
            private String isaccount;
            private String balance;

            public String getIncome() {
                return income;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getIsaccount() {
                return isaccount;
            }

            public String getBalance() {
                return balance;
            }
        }
    }
}
