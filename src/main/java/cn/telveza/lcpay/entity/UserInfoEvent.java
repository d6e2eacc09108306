/*
 * Carries a user's image URI, nickname and gender flag, set together through the constructor and
 * changeable one at a time afterward.
 */
package cn.telveza.lcpay.entity;

public class UserInfoEvent {
    private String imgUri;
    private String nickname;
    /**
     * isman is a boxed Boolean and may be null. Unboxing a null getIsman() result into a boolean
     * throws NullPointerException.
     */
    private Boolean isman;

    public UserInfoEvent(String imgUri, String nickname, Boolean isman) {
        this.imgUri = imgUri;
        this.nickname = nickname;
        this.isman = isman;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Boolean getIsman() {
        return isman;
    }

    public void setIsman(Boolean isman) {
        this.isman = isman;
    }
}
