package cn.telveza.lcpay.entity;

public class PushSettingQueryResult {
    private String result_code;
    private String begintime;
    private String endtime;
    private int ispush;
    private int isvoice;

    public String getResult_code() {
        return result_code;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getIspush() {
        return ispush;
    }

    public int getIsvoice() {
        return isvoice;
    }
}
