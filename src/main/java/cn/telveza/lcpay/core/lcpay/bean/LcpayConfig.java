/*
 * Mutable holder for the seven merchant, store, terminal and token values, which LcpayPrefs
 * persists under keys of the same names and LcpayData caches as one shared instance. Because that
 * cache hands out this very object, calling a setter on it changes what every later getLcpayConfig
 * caller sees, though the stored copy changes only when LcpayData.setLcpayConfig runs.
 */
package cn.telveza.lcpay.core.lcpay.bean;

public class LcpayConfig {
    private String id;
    private String merchant_name;
    private String merchant_no;
    private String store_id;
    private String store_name;
    private String terminal_id;
    private String access_token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
