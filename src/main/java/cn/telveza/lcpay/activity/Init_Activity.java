/*
 * Startup screen that decides where the app goes after launch. onCreate asks for permissions and
 * then calls init. init either opens the login screen or logs in again with the saved account,
 * using the push device token. A successful login ("01") stores the merchant, operator and account
 * data, then compares the server version with the installed one. After that the app either goes to
 * MainActivity or shows an update dialog. Choosing to update starts DownLoadService, whose
 * progress arrives through EventBus in onEvent. onEvent moves on to MainActivity once the update
 * completes or the app is told to go on.
 */
package cn.telveza.lcpay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.core.mobi.bean.LoginRe;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.DeviceUtils;
import cn.telveza.lcpay.utils.DownLoadService;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("HandlerLeak")
public class Init_Activity extends BaseActivity{
    private TextView addtoast;
    /**
     * Only ever set to true, and only when the server version is strictly newer.
     */
    private boolean needupdate;
    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private SweetAlertDialog dialog;
    /**
     * Holds the DownLoadService intent so that onPause stops the same service it started.
     */
    private Intent intent;
    private boolean serviceIsAlive = false;
    /**
     * Two days in milliseconds: 1000*60*60*24*2 = 172,800,000, which fits in an int.
     */
    private static int TWODAYS = 1000*60*60*24*2;

  private Subscription subscriptionrecivedevicetoken;

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init_tologin);
        //设置登录未成功
        StaticValues.loginstatu=false;


        // The registration must come before any update download starts, or its progress events
        // would be missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        addtoast = (TextView) findViewById(R.id.addtoast);
        try {
            // init runs whether the storage and phone-state permissions are granted or denied, and
            // also if the request throws, so startup always goes on; the IMEI is read only when the
            // phone state is granted.
            requestStoragePermission(new PermissionHandler() {

                @Override
                public void onGranted() {
                    requestPhoneStatePermission(new PermissionHandler() {

                        @Override
                        public void onGranted() {
                            StaticValues.getIMEI(Init_Activity.this);
                            init();
                        }

                        @Override
                        public void onDenied() {
                            super.onDenied();
                            init();
                        }
                    });
                }

                @Override
                public void onDenied() {
                    super.onDenied();
                    init();
                }
            });
        } catch (Exception e) {
            init();
        }

    }

    private void init(){
        //获取保存的账号信息
        if(MobiData.isLogin())
        {
            initMobiConfig();
        }else{
            toMobiLoginView();
        }
    }

    @SuppressLint("CheckResult")
    private void initMobiConfig()
    {
        // Without a token yet, the code waits one second and then reads the registration id from
        // PushAgent; observeOn makes initHttp run on a new thread.
        if (StaticValues.device_token==null){
            Observable.timer(1,TimeUnit.SECONDS)
                    .observeOn(Schedulers.newThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        initHttp(PushAgent.getInstance(this).getRegistrationId());
                    });
        }else{
            initHttp(StaticValues.device_token);
        }
    }

    private void initHttp(String device_token)
    {
        HttpUtils http = new HttpUtils();
        String url = RestUtil.getUrl(RestUtil.Method.Mobi_Login);
        RequestParams param = new RequestParams();
        param.addHeader("Content-Type", "application/json");

        // Builds the login body from the saved username and password plus the device token.
        String message = MobiMain.getLogin(MobiData.getAccount().getUsername(), MobiData.getAccount().getPassword(), device_token, getApplicationContext());

        StringEntity entity = null;
        try {
            // If the encoding fails, no body entity is set and the request is still sent.
            entity = new StringEntity(message);
            param.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }


        http.send(HttpRequest.HttpMethod.POST,
                url,
                param,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // On a network failure the user sees a toast and stays on this screen with
                        // no navigation.
                        Toast.makeText(Init_Activity.this,"网络连接错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseinfo) {
                        LoginRe loginRe = MobiMain.toLoginRe(responseinfo.result);
                        String verno = loginRe.getVerno();
                        // Any result code other than "01" sends the user back to the login screen.
                        if("01".equals(loginRe.getResult_code()))
                        {
                            LcpayData.setLcpayConfig(loginRe.getId(), loginRe.getMerchant_name(), loginRe.getMerchant_no()
                                    , loginRe.getStore_id(), loginRe.getStore_name(), loginRe.getTerminal_id(), loginRe.getAccess_token());
                            LcpayData.setOperator(loginRe.getOperator_id(), loginRe.getRole_type(), loginRe.getNickname(), loginRe.getUsername(), loginRe.getPhone(), loginRe.getEmail());
                            // The password is taken from the saved account, because the response
                            // fields used here do not include one.
                            MobiData.setAccount(loginRe.getUsername(), loginRe.getPhone(), loginRe.getEmail(), MobiData.getAccount().getPassword());


                            // Version strings are compared part by part as numbers, so "10" comes
                            // after "9"; only a strictly greater server verno sets needupdate.
                            String[] serverParts = verno.split("\\.");
                            String[] localParts = DeviceUtils.getVersionNo(getApplicationContext()).split("\\.");
                            int status = 0;
                            // Missing parts count as zero. Example: server "1.2.1" against local
                            // "1.2" gives 1 against 0 in the third part, so status is 1. A part
                            // that is not a number makes parseInt throw.
                            for (int k = 0; status == 0 && k < Math.max(serverParts.length, localParts.length); k++) {
                                status = Integer.compare(k < serverParts.length ? Integer.parseInt(serverParts[k]) : 0, k < localParts.length ? Integer.parseInt(localParts[k]) : 0);
                            }
                            if(status>0)
                                needupdate=true;
                            if(needupdate){
                                // The download URL is saved so that DownLoadService can pick it up
                                // once the user chooses to update.
                                BaseSharedPreferences.setString(getApplicationContext(),"downloadurl",loginRe.getDownloadurl());
                                /**
                                 * 如果需要更新，判断点击的立即更新时的更新时间，如果与首次更新界面打开时相差两天，
                                 * 提示更新，否则不在提示
                                 * */
                                String updatetime = BaseSharedPreferences.getString(Init_Activity.this, "updateTime");
                                // Both dialog buttons store updateTime, so when updateTime is
                                // empty the dialog has not been answered yet and is shown at once.
                                if(!updatetime.equals(""))
                                {
                                    long currenttime = System.currentTimeMillis();
                                    long minus=currenttime-Long.parseLong(updatetime);
                                    // Example: an answer 100,000,000 ms ago is under 172,800,000,
                                    // so the dialog is skipped and the main UI loads.
                                    if(minus>=TWODAYS){
                                        showNoticeDialog(loginRe.getChangelog());
                                    }else{
                                        loadMainUI();
                                    }
                                }else{
                                    showNoticeDialog(loginRe.getChangelog());
                                }
                            }else{
                                loadMainUI();
                            }
                        }else{
                            toMobiLoginView();
                        }
                    }
                });
    }



    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage){
        // The messages come from the update download. Completed and goOn both lead to
        // MainActivity, while a failed update only changes the text and stays here.
        String msg = eventBusMessage.getMsg();
        if(msg.equals(EventBusMessageFlag.updateIng)){
            addtoast.setText("正在下载更新……");
        }else if(msg.equals(EventBusMessageFlag.updateConpled)){
            addtoast.setText("更新完成");
            loadMainUI();
        }else if(msg.equals(EventBusMessageFlag.updateFail)){
            addtoast.setText("更新失败");
        }else if(msg.equals(EventBusMessageFlag.goOn)){
            loadMainUI();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("onActivityResult 被调用了");
        // Any returning result, whatever its codes, leads to the main screen.
        loadMainUI();
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void toMobiLoginView() {
        Intent i = new Intent();
        i.setClass(this, MobiLogin_Activity.class);
        startActivity(i);
    }

    private void loadMainUI() {
        Intent i = new Intent();
        i.setClass(this, MainActivity.class);
        startActivity(i);
        // Finishing removes this startup screen from the back stack, so Back from MainActivity
        // does not return here.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Init_Activity"); //统计页面
        MobclickAgent.onResume(this);           //统计时长
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with onCreate's register, so the bus drops its reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        //销毁ActivityCollector类中保存的该实例
        ActivityCollector.getActivityCollector().finishActivity(Init_Activity.class);

        // Dismissing here prevents a window leak if the activity is destroyed while the update
        // dialog is up.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The download service is stopped whenever this screen pauses, for example when loadMainUI
        // starts MainActivity.
        if(serviceIsAlive){
            stopService(intent);
        }
        MobclickAgent.onPageEnd("Init_Activity");
        // 保证onPageEnd在onPause之前调用
        MobclickAgent.onPause(this);
    }

    /**
     * Both buttons record the current time as updateTime. That time is what the two-day check in
     * initHttp reads, so a later launch does not ask again too soon.
     */
    private void showNoticeDialog(String version_info) {

        dialog = new SweetAlertDialog(Init_Activity.this, 0).setTitleText("更新提示")
                .setContentText(version_info)
                .setCancelText("以后更新").
                        setConfirmText("立即更新").
                        setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Choosing "later" records the time and goes straight to the main
                                // UI.
                                BaseSharedPreferences.setString(Init_Activity.this, "updateTime", System.currentTimeMillis() + "");
                                String updatetime = BaseSharedPreferences.getString(Init_Activity.this, "updateTime");
                                sDialog.dismiss();
                                loadMainUI();
                            }
                        }).
                        setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                BaseSharedPreferences.setString(getApplicationContext(), "updateTime", System.currentTimeMillis() + "");
                                sDialog.dismiss();
                                // Choosing "now" keeps the user on this screen; the onEvent
                                // messages then decide when to leave.
                                intent = new Intent(Init_Activity.this, DownLoadService.class);
                                startService(intent);
                                serviceIsAlive = true;
                            }
                        });
        ;
        dialog.show();

    }

    /**
     * Turns fullscreen on by setting FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, and off by
     * clearing both flags again.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }



}
