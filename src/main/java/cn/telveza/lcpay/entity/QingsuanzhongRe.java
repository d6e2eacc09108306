package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.common.bean.BaseResult;

import java.util.List;

/**
 * Paged reply on top of BaseResult: current page, page count and rows of settlement date and
 * amount as Strings. When nothing is filled, getList returns null and both page numbers read 0.
 */
public class QingsuanzhongRe extends BaseResult {
    private int currentpageid;
    private int totalPage;
    private List<ListBean> list;

    public int getCurrentpageid() {
        return currentpageid;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String settlement_date;
        public String settlement_amount;
    }
}
