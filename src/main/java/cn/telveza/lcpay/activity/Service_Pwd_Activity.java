/*
 * Lets the user change the service pay code. The three entered passwords are checked locally, and
 * both values are then sent to the server as MD5 hashes. onCreate binds the views, sets up the
 * toolbar and wires the confirm button to SubmitPassword. SubmitPassword validates the input and
 * builds an UpdatePaycode JSON body that carries the merchant and terminal numbers from LcpayData.
 * updatePaycode posts that JSON; a result code of "1" closes the screen with a success toast, and
 * any other code shows the server's message.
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
import cn.telveza.lcpay.core.common.bean.BaseResult;
import cn.telveza.lcpay.core.common.bean.UpdatePaycode;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.OnClickEvent;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class Service_Pwd_Activity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.oldpassword)
    EditText oldpassword;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.confirmpassword)
    EditText confirmpassword;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepsw_activity);
        // ButterKnife.bind must run after setContentView so that the annotated fields can be found
        // in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because the screen title is shown in toolbarTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("服务密码修改");
        confirmButton.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SubmitPassword();
            }
        });
    }
    private void SubmitPassword() {
        // All three inputs are trimmed, so leading and trailing spaces never reach the hash.
        String oldPwd = oldpassword.getText().toString().trim();
        String Pwd = newpassword.getText().toString().trim();
        String rePwd = confirmpassword.getText().toString().trim();
        // The checks run in order (empty fields, then a mismatch between new and confirm, then new
        // equal to old), and only the first failing check is reported.
        if (StringUtil.isNull(oldPwd) || StringUtil.isNull(Pwd) || StringUtil.isNull(rePwd)) {
            Toast.makeText(this,"输入不能为空",Toast.LENGTH_SHORT).show();
        } else {
            if (!Pwd.equals(rePwd)) {
                Toast.makeText(this, "两次输入的新密码不一致", Toast.LENGTH_SHORT).show();
            } else{
                // For example, with old "abc123" and new and confirm both "abc123", the match
                // check passes but the submission stops here. The new and confirm boxes are
                // cleared, while the old one is kept.
                if(oldPwd.equals(Pwd)){
                    Toast.makeText(this, "新密码和旧密码不能一致", Toast.LENGTH_SHORT).show();
                    clear();
                    newpassword.setFocusable(true);
                }else{
                    // Only the MD5 digests are placed in the request, and the plain-text passwords
                    // stay in this method's locals.
                    String oldPwdMd5 = MD5.MD5Encode(oldPwd);
                    String newPwdMd5 = MD5.MD5Encode(Pwd);
                    UpdatePaycode updatePaycode = new UpdatePaycode();
                    updatePaycode.setMerchantno(LcpayData.getLcpayConfig().getMerchant_no());
                    updatePaycode.setTerminalno(LcpayData.getLcpayConfig().getTerminal_id());
                    updatePaycode.setPayCode(newPwdMd5);
                    updatePaycode.setOldpayCode(oldPwdMd5);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(updatePaycode);
                    updatePaycode(jsonStr);
                }
            }
        }
    }
    /**
     * Posts the JSON string as the request body, with a JSON content type, to the UPDATEPAYCODE
     * endpoint. The outcome arrives on the callback rather than as a return value.
     */
    public void updatePaycode(String data) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(data));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = RestUtil.getUrl(RestUtil.Method.UPDATEPAYCODE);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {

            }
            @Override
            public void onSuccess(ResponseInfo<String> json) {
                Log.i("data",""+json.result);
                Gson gson = new Gson();
                BaseResult br = gson.fromJson(json.result, BaseResult.class);
                // Putting the constant first keeps a null result code from throwing, and only the
                // exact string "1" counts as success.
                if ("1".equals(br.getResult_code())){
                    // finish only schedules the activity to close, so the toast shown just after
                    // it still appears.
                    finish();
                    Toast.makeText(Service_Pwd_Activity.this, "服务密码修改成功!", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(Service_Pwd_Activity.this, br.getResult_msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Asks ActivityCollector to finish its entries for this class before the framework
        // teardown runs.
        ActivityCollector.getActivityCollector().finishActivity(Service_Pwd_Activity.class);
        super.onDestroy();
    }
    /**
     * Clears only the new and confirm fields and leaves the old password in place.
     */
    private void clear(){
        newpassword.setText("");
        confirmpassword.setText("");
    }
}
