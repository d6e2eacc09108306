/*
 * A getter and setter holder for a paged result: page counters, status strings, and a list of
 * ListBean rows, each with an amount, settlement fields and a trade time. Unlike the other beans
 * in this package it has no Jackson or Parceler annotations, so nothing here links its property
 * names to outside keys, and anything that fills it must use these names as they stand.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import java.util.List;

public class TestTrade_List {

    /**
     * current_pageid and total_page are ints, while total_size is a long, so the total count can
     * go beyond the int range even though the page numbers cannot.
     */
    private int current_pageid;
    private String inst_no;
    private String key_sign;
    private String result_code;
    private String return_code;
    private String return_msg;
    private int total_page;
    private long total_size;
    private String trace_no;
    /**
     * list stays null until setList is called, so callers have to check it before iterating.
     */
    private List<ListBean> list;

    public int getCurrent_pageid() {
        return current_pageid;
    }

    public void setCurrent_pageid(int current_pageid) {
        this.current_pageid = current_pageid;
    }

    public String getInst_no() {
        return inst_no;
    }

    public void setInst_no(String inst_no) {
        this.inst_no = inst_no;
    }

    public String getKey_sign() {
        return key_sign;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public long getTotal_size() {
        return total_size;
    }

    public void setTotal_size(long total_size) {
        this.total_size = total_size;
    }

    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through the returned list show up
     * in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be created without an enclosing TestTrade_List instance.
     */
    public static class ListBean {

        /**
         * amount is kept as a String, unlike the numeric total_size, so any arithmetic on it needs
         * parsing first.
         */
        private String amount;
        private int query_settlement_type;
        private String settlement_msg;
        private int settlement_type;
        /**
         * Each row has its own int totalsize, which is separate from the outer long total_size.
         */
        private int totalsize;
        private String trade_time;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getQuery_settlement_type() {
            return query_settlement_type;
        }

        public void setQuery_settlement_type(int query_settlement_type) {
            this.query_settlement_type = query_settlement_type;
        }

        public String getSettlement_msg() {
            return settlement_msg;
        }

        public void setSettlement_msg(String settlement_msg) {
            this.settlement_msg = settlement_msg;
        }

        public int getSettlement_type() {
            return settlement_type;
        }

        public void setSettlement_type(int settlement_type) {
            this.settlement_type = settlement_type;
        }

        public int getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(int totalsize) {
            this.totalsize = totalsize;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }


    }
}
