/*
 * Login screen that takes an account and password, hashes the password with MD5 and posts a JSON
 * login request; on a success code it stores the merchant, operator and account data and opens
 * MainActivity. A click with an empty field only shows a toast. A click made before
 * StaticValues.device_token is set schedules one retry after two seconds through Wait2Seconds. The
 * account, password and hash are kept in fields so the delayed retry and the response callback can
 * read them. Back is intercepted to confirm exit.
 */
package cn.telveza.lcpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.core.mobi.bean.LoginRe;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.MD5EncryptUtil;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.view.OnClickEvent;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class MobiLogin_Activity extends BaseActivity {


    private EditText mLogin_username, mLogin_password;
    /**
     * account and password are set on each click of the login button; mPassword_md5 is set per
     * request and saved to MobiData when a login succeeds.
     */
    private String account, password, mPassword_md5;

    /**
     * Launcher that adds no extras or flags, so the screen reads nothing from its intent.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, MobiLogin_Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobi_login);
        StaticValues.getIMEI(MobiLogin_Activity.this);
        mLogin_username = (EditText) findViewById(R.id.login_username);
        mLogin_password = (EditText) findViewById(R.id.login_password);
        Drawable loginUserDraw = getResources().getDrawable(R.drawable.icon_user_ios);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has zero size; both icons are fixed at 50 by 50 pixels.
        loginUserDraw.setBounds(0, 0, 50, 50);
        mLogin_username.setCompoundDrawables(loginUserDraw, null, null, null);
        Drawable loginpassDraw = getResources().getDrawable(R.drawable.icon_pass_ios);
        loginpassDraw.setBounds(0, 0, 50, 50);
        mLogin_password.setCompoundDrawables(loginpassDraw, null, null, null);

        Button login_button = (Button) findViewById(R.id.login_button);
        login_button.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                account = mLogin_username.getText().toString();
                password = mLogin_password.getText().toString();
                // Both fields are tested as typed, so a password made only of spaces passes this
                // check.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    Toast.makeText(MobiLogin_Activity.this, "请输入账号密码", Toast.LENGTH_LONG).show();
                } else {
                    // The request body includes device_token, so a login is sent right away only
                    // once it is known.
                    if (StaticValues.device_token != null) {
                        MobiLogin(account, password);
                    } else {
                        // no device token yet: retry the login a bit later
                        Handler handler = new Handler();
                        handler.postDelayed(new Wait2Seconds(), 2000);
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Sends one asynchronous POST and returns before the outcome is known; the callbacks below are
     * the only place the response is handled.
     */
    public void MobiLogin(String account, String password) {
        HttpUtils http = new HttpUtils();
        String url = RestUtil.getUrl(RestUtil.Method.Mobi_Login);
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        // Only the password is trimmed before hashing, so " abc " and "abc" give the same hash,
        // while the account is sent as typed.
        mPassword_md5 = MD5EncryptUtil.MD5Encode(password.trim());
        String json = MobiMain.getLogin(account, mPassword_md5, StaticValues.device_token, getApplicationContext());
        try {
            params.setBodyEntity(new StringEntity(json));
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String message) {
                // A transport failure only shows a toast; nothing is stored and the user stays on
                // this screen.
                Toast.makeText(MobiLogin_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseinfo) {
                LoginRe loginRe = MobiMain.toLoginRe(responseinfo.result);
                // "01" is the only result code treated as success; any other code shows the
                // server's result_msg and stores nothing.
                if ("01".equals(loginRe.getResult_code())) {
                    LcpayData.setLcpayConfig(loginRe.getId(),
                            loginRe.getMerchant_name(), loginRe.getMerchant_no(), loginRe.getStore_id(),
                            loginRe.getStore_name(), loginRe.getTerminal_id(),
                            loginRe.getAccess_token());
                    LcpayData.setOperator(loginRe.getOperator_id(), loginRe.getRole_type(),
                            loginRe.getNickname(), loginRe.getUsername(),
                            loginRe.getPhone(), loginRe.getEmail());
                    // The password stored here is the MD5 hash, not the typed text.
                    MobiData.setAccount(loginRe.getUsername(),
                            loginRe.getPhone(), loginRe.getEmail(),
                            mPassword_md5);

                    Intent intent = new Intent();
                    intent.setClass(MobiLogin_Activity.this, MainActivity.class);
                    // This screen is not finished after starting MainActivity, so it stays on the
                    // back stack below it.
                    startActivity(intent);

                } else {
                    Toast.makeText(MobiLogin_Activity.this, loginRe.getResult_msg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Runs on the main thread's handler after the two-second delay and calls MobiLogin once with
     * the account and password fields as they are then, that is, from the latest click.
     */
    class Wait2Seconds implements Runnable {
        public void run() {
            MobiLogin(account, password);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of Back return true, while only the down event builds the
        // dialog, so each press shows one dialog.
        boolean handled = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                SweetAlertDialog sweet = new SweetAlertDialog(MobiLogin_Activity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("确定退出吗？")
                        .setContentText("")
                        .setCancelText("取消")
                        .setConfirmText("退出")
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Confirming exit finishes this screen first, then asks
                                // ActivityCollector to exit the app.
                                finish();
                                ActivityCollector.getActivityCollector().AppExit(MobiLogin_Activity.this);
                            }
                        });
                sweet.show();

            } else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addCategory(Intent.CATEGORY_HOME);
                    startActivity(i);
                }
                return handled;
            }
            // Back only opens the exit dialog; the default handler would close the screen.
            return handled;
        }
        // Every key other than Back goes to the default dispatch, whose result is returned
        // unchanged.
        handled = super.dispatchKeyEvent(event);
        return handled;
    }

    @Override
    protected void onDestroy() {
        // Reports this class to the shared ActivityCollector before the framework teardown in
        // super.onDestroy.
        ActivityCollector.getActivityCollector().finishActivity(MobiLogin_Activity.class);
        super.onDestroy();
    }
}
