/*
 * Changes the logged-in operator's login password. The confirm button runs local checks on the
 * old, new and confirm fields. If they pass, it MD5-hashes the old and new passwords and POSTs
 * them as JSON, with the operator id, to the UPDATE_LOGIN_PASSWORD URL. A reply whose result_code
 * is "01" shows a success dialog whose confirm button opens MobiLogin_Activity. Any other code
 * clears all three fields and toasts the server's result_msg.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.common.LcPayUser;
import cn.telveza.lcpay.core.common.bean.LoginparamsRe;
import cn.telveza.lcpay.core.common.bean.Operator;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.MD5EncryptUtil;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.OnClickEvent;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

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
 * Desc 修改登陆密码
 */
public class Login_Pwd_Activity extends BaseActivity {
    @BindView(R.id.oldpassword)
    EditText oldpassword;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.confirmpassword)
    EditText confirmpassword;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepsw_activity); // 替换内容的布局
        // Must follow setContentView, because the @BindView fields can only be found once the
        // layout is inflated.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);// 设置不显示标题
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText("登陆密码修改");

        confirmButton.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SubmitPassword();
            }
        });
    }
    /**
     * Checks run in order and stop at the first failure: any empty field, then new and confirm
     * differing, then new equal to old. Example: old "a1", new "a1", confirm "a1" passes the first
     * two checks and fails the third.
     */
    private void SubmitPassword() {
        String oldPwd = oldpassword.getText().toString();
        String Pwd = newpassword.getText().toString();
        String rePwd = confirmpassword.getText().toString();
        if (StringUtil.isNull(oldPwd) || StringUtil.isNull(Pwd)
                || StringUtil.isNull(rePwd)) {
            Toast.makeText(Login_Pwd_Activity.this, "输入不能为空",
                    Toast.LENGTH_SHORT).show();
        } else if (!Pwd.equals(rePwd)) {
            Toast.makeText(Login_Pwd_Activity.this, "两次输入的新密码不一致",
                    Toast.LENGTH_SHORT).show();
        } else if (oldPwd.equals(Pwd)) {
            Toast.makeText(Login_Pwd_Activity.this, "新密码和旧密码不能一致，请重新输入",
                    Toast.LENGTH_SHORT).show();
            // Clears only the new and confirm fields; the old password stays typed in.
            clear();
            newpassword.setFocusable(true);
        } else {
            // Both passwords are hashed here, before anything is passed to sendPost.
            String oldPwdMd5=MD5EncryptUtil.MD5Encode(oldPwd);
            String newPwdMd5=MD5EncryptUtil.MD5Encode(Pwd);
            // Argument order is new digest then old digest, matching sendPost's parameters.
            sendPost(newPwdMd5, oldPwdMd5);
        }
    }

    /**
     * Builds and sends the request, then returns at once; the outcome is handled later in the
     * RequestCallBack below.
     */
    public void sendPost(String newPas,String oldPas) {

            String url = RestUtil.getUrl(RestUtil.Method.UPDATE_LOGIN_PASSWORD);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json");
            try {
                Operator operator = LcpayData.getOperator();
                String operator_id = operator.getOperator_id();
                // getNewUpdateLogin takes the old digest before the new one, the reverse of this
                // method's own parameter order.
                String data = LcPayUser.getNewUpdateLogin(operator_id,oldPas,newPas);
                StringEntity entity = new StringEntity(data, "utf-8");
                params.setBodyEntity(entity);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String message) {
                // Appending "" turns a null message into the text "null" in the log.
                Log.i("错误信息", exception.getMessage() + "");
                Log.i("错误信息2", message + "");
                Toast.makeText(Login_Pwd_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i("caojing", responseInfo.result);
                Gson gson = new Gson();
                // Success requires result_code to be exactly "01". Because the literal is the
                // receiver of equals, a null code falls to the else branch instead of throwing.
                LoginparamsRe lr = gson.fromJson(responseInfo.result, LoginparamsRe.class);
                if ("01".equals(lr.getResult_code())) {
                    SweetAlertDialog bindDialog = new SweetAlertDialog( Login_Pwd_Activity.this, 0);
                    bindDialog.setTitleText("修改成功!");
                    bindDialog.setContentText("");
                    bindDialog.setConfirmText("确认");
                    bindDialog.show();
                    bindDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Confirming the success dialog opens the mobile login screen through
                            // MobiLogin_Activity.start.
                            MobiLogin_Activity.start(Login_Pwd_Activity.this);
                        }
                    });
                    bindDialog.show();
                } else {
                    // When the server rejects the change, all three fields are cleared and its
                    // result_msg is shown.
                    oldpassword .setText("");
                    newpassword .setText("");
                    confirmpassword.setText("");
                    Toast.makeText(Login_Pwd_Activity.this, lr.getResult_msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getActivityCollector().finishActivity(Login_Pwd_Activity.class);
    }
    /**
     * Leaves oldpassword untouched, unlike the server-rejection path, which clears all three
     * fields.
     */
    private void clear(){
        newpassword.setText("");
        confirmpassword.setText("");
    }
}
