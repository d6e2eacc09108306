/*
 * Request of merchantno, terminalno and key_sign, all set-only Strings; QingsuanListInfo extends
 * it unchanged, so both carry the same three fields.
 */
package cn.telveza.lcpay.entity;

public class QingsuanInfo {
    private String merchantno;
    private String terminalno;
    private String key_sign;

    public void setMerchantno(String merchantno) {
        this.merchantno = merchantno;
    }

    public void setTerminalno(String terminalno) {
        this.terminalno = terminalno;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }
}
