/*
 * Signed-in operator profile with a getter and setter for each field. LcpayPrefs saves and
 * restores it field by field, and LcpayData caches one instance and overwrites it in place.
 */
package cn.telveza.lcpay.core.common.bean;

public class Operator {
    private String operator_id;
    /**
     * A primitive int, so an operator read from empty preferences has role_type 0 rather than
     * null, while its string fields come back null.
     */
    private int role_type;
    private String nickname;
    private String username;
    private String phone;
    private String email;

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
