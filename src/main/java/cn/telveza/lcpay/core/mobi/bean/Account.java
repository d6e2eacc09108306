/*
 * Plain holder for the four account values that MobiPrefs saves and restores under the keys
 * username, phone, email and password; each field stays null until it is set.
 */
package cn.telveza.lcpay.core.mobi.bean;

public class Account {
    private String username;
    private String phone;
    private String email;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
