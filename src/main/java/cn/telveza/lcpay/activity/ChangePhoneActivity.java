/*
 * Builds a screen for replacing a bound account, with three hooks (getType, getAccount,
 * saveAccount) that a subclass overrides to handle another kind of account. get_code asks the
 * server to send an auth code for the current account. Confirm first checks the code and posts the
 * account update only inside that check's success callback; the new value is saved locally only
 * after the update succeeds. post chains each next step as a Runnable, so any answer other than
 * "01", or a network failure, stops the chain with a toast.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.common.bean.BaseResult;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

/**
 * 更换手机号: an auth code goes to the bound phone; once checked, the account is changed to the new
 * phone. ChangeEmailActivity does the same for the email (type 2).
 */
public class ChangePhoneActivity extends BaseActivity {
    private EditText authCode, newAccount;
    /**
     * The account as it was when the screen opened; every request sends this old value, not what
     * the user typed.
     */
    private String account;

    /**
     * 1 picks the phone wording and is sent to the server as the account type; any other value
     * gets the email label.
     */
    protected int getType() {
        return 1;
    }

    protected String getAccount() {
        return LcpayData.getOperator().getPhone();
    }

    protected void saveAccount(String newAccount) {
        LcpayData.getOperator().setPhone(newAccount);
        MobiData.setPhone(newAccount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changeaccount_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(v -> finish());
        String name = getType() == 1 ? "手机号" : "邮箱";
        ((TextView) findViewById(R.id.toolbar_title)).setText("更换" + name);
        account = getAccount();
        ((TextView) findViewById(R.id.old_account)).setText("当前" + name + "：" + account);
        authCode = (EditText) findViewById(R.id.auth_code);
        newAccount = (EditText) findViewById(R.id.new_account);
        newAccount.setHint("请输入新" + name);
        findViewById(R.id.get_code).setOnClickListener(v ->
                post(RestUtil.Method.Mobi_GetAuthCode, MobiMain.getRefund_Message(getType(), account),
                        () -> Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show()));
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            String code = authCode.getText().toString().trim();
            String next = newAccount.getText().toString().trim();
            // Fields are trimmed first, so input made only of spaces counts as empty and no
            // request is sent.
            if (code.isEmpty() || next.isEmpty()) {
                Toast.makeText(this, "请输入验证码和新" + name, Toast.LENGTH_SHORT).show();
                return;
            }
            // A wrong code never reaches AccountUpdate, because the update is posted only from the
            // check's success callback; the same code is sent again with the update.
            post(RestUtil.Method.Mobi_CKAuthCode, MobiMain.checkRefund_Message(getType(), account, code), () ->
                    post(RestUtil.Method.AccountUpdate, MobiMain.updateAccount(getType(), account, next, code), () -> {
                        // Local copies change only after the server has accepted the update.
                        saveAccount(next);
                        Toast.makeText(this, name + "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }));
        });
    }

    /** Posts the JSON and runs onOk when the answer's result_code is "01", else shows its message. */
    private void post(String method, String json, Runnable onOk) {
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        try {
            // utf-8 is a charset that every Java platform must support, so this catch only logs.
            params.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The URL for the named method comes from RestUtil, and the answer body arrives as a
        // String.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, RestUtil.getUrl(method), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Only result_code and result_msg are read, so any endpoint whose answer carries
                // those two fields can share this method.
                BaseResult result = new Gson().fromJson(responseInfo.result, BaseResult.class);
                if ("01".equals(result.getResult_code())) {
                    onOk.run();
                } else {
                    Toast.makeText(ChangePhoneActivity.this, result.getResult_msg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(ChangePhoneActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // getClass() lets the email subclass remove its own entry from the app-wide collector.
        ActivityCollector.getActivityCollector().finishActivity(getClass());
        super.onDestroy();
    }
}
