/*
 * Overrides the three hooks that ChangePhoneActivity calls: type 2 switches the labels and server
 * requests to email, and a confirmed change is written to both the operator and MobiData copies.
 */
package cn.telveza.lcpay.activity;

import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;

/** 更换邮箱: the flow of ChangePhoneActivity for the bound email. */
public class ChangeEmailActivity extends ChangePhoneActivity {

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    protected String getAccount() {
        return LcpayData.getOperator().getEmail();
    }

    @Override
    protected void saveAccount(String newAccount) {
        LcpayData.getOperator().setEmail(newAccount);
        MobiData.setEmail(newAccount);
    }
}
