/*
 * Holds print settings as plain getter and setter pairs. The counts are kept as strings, so
 * callers must parse them, and the QR-code flag is false until it is set.
 */
package cn.telveza.lcpay.entity;

public class Little_Page_config {

    // 打印联数
    private String cardprintnum ;

    // 微信联数
    private String wxpagenum ;

    // 广告语内容
    private String guanggaoyucontent ;

    // 是否打印二维码
    private boolean printerweimaornot ;

    // 二维码地址
    private String erweimaurl ;

    public String getWxpagenum() {
        return wxpagenum;
    }

    public void setWxpagenum(String wxpagenum) {
        this.wxpagenum = wxpagenum;
    }

    /**
     * The value is returned exactly as stored, with no check that the string holds a number; it is
     * null until the setter runs.
     */
    public String getCardprintnum() {
        return cardprintnum;
    }

    public void setCardprintnum(String cardprintnum) {
        this.cardprintnum = cardprintnum;
    }

    public String getGuanggaoyucontent() {
        return guanggaoyucontent;
    }

    public void setGuanggaoyucontent(String guanggaoyucontent) {
        this.guanggaoyucontent = guanggaoyucontent;
    }

    /**
     * This is the only boolean setting here, so a new instance reports false until
     * setPrinterweimaornot(true) is called.
     */
    public boolean isPrinterweimaornot() {
        return printerweimaornot;
    }

    public void setPrinterweimaornot(boolean printerweimaornot) {
        this.printerweimaornot = printerweimaornot;
    }

    public String getErweimaurl() {
        return erweimaurl;
    }

    /**
     * The address is stored as given, with no format check.
     */
    public void setErweimaurl(String erweimaurl) {
        this.erweimaurl = erweimaurl;
    }
}
