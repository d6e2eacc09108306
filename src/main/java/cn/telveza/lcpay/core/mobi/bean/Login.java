/*
 * Holds the account, password and device details sent for a login. Every field is a String with a
 * setter and no getter, so code can fill an instance but not read it back through this class;
 * unset fields stay null.
 */
package cn.telveza.lcpay.core.mobi.bean;

public class Login {
    private String account;
    private String password;
    /**
     * device_token and macid share their names with Logoff's fields, so one device's values can
     * fill both.
     */
    private String device_token;
    private String macid;
    private String serialnum;
    private String brand;
    private String model;
    private String verno;
    private String device_type;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public void setSerialnum(String serialnum) {
        this.serialnum = serialnum;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVerno(String verno) {
        this.verno = verno;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
