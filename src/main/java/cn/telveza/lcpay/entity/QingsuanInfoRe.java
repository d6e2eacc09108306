package cn.telveza.lcpay.entity;

public class QingsuanInfoRe {
    private String result_code;
    private String result_msg;
    private String settlement_pending;
    private String settlement_processing;
    private String settlement_completed;

    public String getResult_code() { return result_code; }
    public String getResult_msg() { return result_msg; }
    public String getSettlement_pending() { return settlement_pending; }
    public String getSettlement_processing() { return settlement_processing; }
    public String getSettlement_completed() { return settlement_completed; }
}
