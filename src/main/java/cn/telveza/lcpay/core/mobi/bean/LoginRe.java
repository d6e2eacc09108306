/*
 * Reply to a login: result fields, merchant, store, terminal and operator identity, the user's
 * profile, a token and app-version details. Fields are private with getters only and no setters or
 * constructor, so values can arrive only through reflection-based filling such as a JSON parser.
 */
package cn.telveza.lcpay.core.mobi.bean;

public class LoginRe {
    /**
     * Text, so callers compare codes as strings.
     */
    private String result_code;
    private String result_msg;
    private String id;
    private String merchant_name;
    private String merchant_no;
    private String store_id;
    private String store_name;
    private String terminal_id;
    private String access_token;
    private String operator_id;
    /**
     * The only non-String field: it reads 0 when never filled, which can't be told apart from a
     * sent 0.
     */
    private int role_type;
    private String nickname;
    private String username;
    private String phone;
    private String email;
    /**
     * Same name as the verno a Login request carries; this class never compares the two.
     */
    private String verno;
    private String downloadurl;
    private String changelog;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public String getId() {
        return id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public int getRole_type() {
        return role_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getVerno() {
        return verno;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getChangelog() {
        return changelog;
    }
}
