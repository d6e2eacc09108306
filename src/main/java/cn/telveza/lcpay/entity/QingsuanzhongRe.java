package cn.telveza.lcpay.entity;

import java.util.List;

public class QingsuanzhongRe {
    private String result_code;
    private String result_msg;
    private int currentpageid;
    private int totalPage;
    private List<ListBean> list;

    public String getResult_code() { return result_code; }
    public String getResult_msg() { return result_msg; }
    public int getCurrentpageid() { return currentpageid; }
    public int getTotalPage() { return totalPage; }
    public List<ListBean> getList() { return list; }

    public static class ListBean {
        public String settlement_date;
        public String settlement_amount;
    }
}
