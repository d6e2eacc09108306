package cn.telveza.lcpay.core.common.bean;

public class UpdatePaycode {
    private String merchantno;
    private String terminalno;
    private String payCode;
    private String oldpayCode;

    public void setMerchantno(String merchantno) {
        this.merchantno = merchantno;
    }

    public void setTerminalno(String terminalno) {
        this.terminalno = terminalno;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setOldpayCode(String oldpayCode) {
        this.oldpayCode = oldpayCode;
    }
}
