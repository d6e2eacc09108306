/*
 * Response model extending CommonReturn that carries a merchant's review status, account type and
 * settlement bank card details. Every field is public and also reachable through a getter and a
 * setter. Each setter returns this, so calls can be chained, e.g. new
 * D0QueryRe().setStatus(1).setAccounttype(1). Status and account type are plain ints whose codes
 * are listed beside them, and no method checks that a value is in range.
 */
package cn.telveza.lcpay.entity.D0Interface;

import cn.telveza.lcpay.entity.CommonReturn;

public class D0QueryRe extends CommonReturn {
    /**
     * A new instance holds 0 here, which the listed codes read as not yet reviewed.
     */
    public int status;//0:未审核;1:通过审核;2:待审核;3:审核未通过
    /**
     * Defaults to 0 on a new instance, the code for no reserved information.
     */
    public int accounttype;//0:无预留信息;1:银行卡;2:存折;3:对公
    public String reviewedreason;//审核不通过原因
    public String cardname;//银行卡姓名
    public String cardbank;//银行卡名称
    public String cardnum;//银行卡号
    public String accountphone;//银行预留手机号
    public String idnum;//身份证号
    public String img_holding_card;//手持身份证照片
    public String cardunionbankno;//支行联行号

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int unchanged, including codes outside 0 to 3, and returns this for chaining.
     */
    public D0QueryRe setStatus(int status) {
        this.status = status;
        return this;
    }

    public int getAccounttype() {
        return accounttype;
    }

    /**
     * Like setStatus, accepts any int without checking it against the listed codes.
     */
    public D0QueryRe setAccounttype(int accounttype) {
        this.accounttype = accounttype;
        return this;
    }

    public String getReviewedreason() {
        return reviewedreason;
    }

    public D0QueryRe setReviewedreason(String reviewedreason) {
        this.reviewedreason = reviewedreason;
        return this;
    }

    public String getCardname() {
        return cardname;
    }

    public D0QueryRe setCardname(String cardname) {
        this.cardname = cardname;
        return this;
    }

    public String getCardbank() {
        return cardbank;
    }

    public D0QueryRe setCardbank(String cardbank) {
        this.cardbank = cardbank;
        return this;
    }

    public String getCardnum() {
        return cardnum;
    }

    public D0QueryRe setCardnum(String cardnum) {
        this.cardnum = cardnum;
        return this;
    }

    public String getAccountphone() {
        return accountphone;
    }

    public D0QueryRe setAccountphone(String accountphone) {
        this.accountphone = accountphone;
        return this;
    }

    public String getIdnum() {
        return idnum;
    }

    public D0QueryRe setIdnum(String idnum) {
        this.idnum = idnum;
        return this;
    }

    public String getImg_holding_card() {
        return img_holding_card;
    }

    public D0QueryRe setImg_holding_card(String img_holding_card) {
        this.img_holding_card = img_holding_card;
        return this;
    }

    public String getCardunionbankno() {
        return cardunionbankno;
    }

    public D0QueryRe setCardunionbankno(String cardunionbankno) {
        this.cardunionbankno = cardunionbankno;
        return this;
    }

    /**
     * The accessors for the four fields declared at the end of the class follow the same get and
     * chained-set pattern.
     */
    public String getCardquickbankno() {
        return cardquickbankno;
    }

    public D0QueryRe setCardquickbankno(String cardquickbankno) {
        this.cardquickbankno = cardquickbankno;
        return this;
    }

    public String getCardbankparent() {
        return cardbankparent;
    }

    public D0QueryRe setCardbankparent(String cardbankparent) {
        this.cardbankparent = cardbankparent;
        return this;
    }

    public String getCardbankprovince() {
        return cardbankprovince;
    }

    public D0QueryRe setCardbankprovince(String cardbankprovince) {
        this.cardbankprovince = cardbankprovince;
        return this;
    }

    public String getCardbankcity() {
        return cardbankcity;
    }

    public D0QueryRe setCardbankcity(String cardbankcity) {
        this.cardbankcity = cardbankcity;
        return this;
    }

    /**
     * These are public like the fields above, so callers can assign them directly and bypass the
     * setters.
     */
    public String cardquickbankno;//快捷联行号
    public String cardbankparent;//银行所属总行
    public String cardbankprovince;//银行所属省份
    public String cardbankcity;//银行所属城市

}
