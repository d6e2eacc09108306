/*
 * Totals reply: a result_code and a list of rows, each with pay_type, total_money and total_num as
 * Strings. It has getters only, so values arrive reflectively, and an absent list reads null.
 */
package cn.telveza.lcpay.entity;

import java.util.List;

public class SearchtotalInfo110 {
    private String result_code;
    private List<TotalListBean> total_list;

    public String getResult_code() {
        return result_code;
    }

    public List<TotalListBean> getTotal_list() {
        return total_list;
    }

    /**
     * Static, so rows can be created without an outer instance.
     */
    public static class TotalListBean {
        private String pay_type;
        private String total_money;
        private String total_num;

        public String getPay_type() {
            return pay_type;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_num() {
            return total_num;
        }
    }
}
