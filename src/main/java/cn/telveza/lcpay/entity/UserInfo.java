/*
 * User record of id, nickname, username, idnum, fid, phone and password. Every field is a String
 * with a setter only, so an instance can be filled here but read back only reflectively; unset
 * fields stay null.
 */
package cn.telveza.lcpay.entity;

public class UserInfo {
    private String id;
    private String nickname;
    private String username;
    private String idnum;
    private String fid;
    private String phone;
    private String password;

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
