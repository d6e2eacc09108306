/*
 * Shows and edits push-notification settings: two toggles, read from the server as ispush and
 * isvoice, plus a start and end time. On create, setupView first applies the "0"/"1" values cached
 * in BaseSharedPreferences. Then initData posts a query and, on a "01" reply, overwrites the
 * toggles and times with the server's values. Both time fields open one shared TimePickerView, and
 * the field it fills is chosen by flag, which onClick sets just before show. The confirm button
 * calls initHttp, which posts the current texts and the firstTogglen/secondTogglen flags and, on a
 * "01" reply, caches the flags and closes the screen.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.entity.PushSettingQueryResult;
import cn.telveza.lcpay.entity.PushSettingResult;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.OnClickEvent;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zcw.togglebutton.ToggleButton;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.entity.StringEntity;

public class PushSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.first)
    ToggleButton first;
    @BindView(R.id.sencond)
    ToggleButton second;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.confirm)
    Button confirm;
    private TimePickerView pickerView;
    /**
     * Which time field the next picker result goes to: STARTTIME (1) or ENDTIME (2). It starts at
     * 0, which matches neither case in onTimeSelect; onClick sets it before each show.
     */
    private int flag;
    private Date start_date;
    private Date end_date;
    private final int STARTTIME = 1;
    private final int ENDTIME = 2;
    /**
     * Mirror the toggle states. initHttp sends these flags, not the buttons' own state, so every
     * place that flips a toggle also sets its flag. Both stay false until a cached value, a reply
     * or a tap sets them.
     */
    private boolean firstTogglen;
    private boolean secondTogglen;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pushsetting);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(getString(R.string.pushsetting));
        setupView();
        initOnClick();
    }

    /**
     * 初始化界面
     */
    private void setupView() {
        // One picker serves both time fields; HOURS_MINS limits it to hour and minute.
        pickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        //判断用于存储的sharedpreferences中的推送设置是否为null,
        String isAllowPush = BaseSharedPreferences.getString(this, "isAllowPush");
        String isAllowYuyin = BaseSharedPreferences.getString(this, "isAllowYuyin");
        // A cached "0" turns the toggle off and any other value accepted by StringUtil.isNotNull
        // turns it on. When that check fails, the toggle keeps its layout state and the flag stays
        // false.
        if (StringUtil.isNotNull(isAllowPush)) {
            if (isAllowPush.equals("0")) {
                first.setToggleOff();
                firstTogglen = false;
            } else {
                first.setToggleOn();
                firstTogglen = true;
            }
        }
        if (StringUtil.isNotNull(isAllowYuyin)) {
            if (isAllowYuyin.equals("0")) {
                second.setToggleOff();
                secondTogglen = false;
            } else {
                second.setToggleOn();
                secondTogglen = true;
            }
        }
        // The cached values are shown at once; the query below replaces them only if the server
        // answers with code "01".
        initData();
    }

    /**
     * 联网获取推送信息
     */
    private void initData() {
        HttpUtils httpUtils = new HttpUtils();
        String path = RestUtil.getUrl(RestUtil.Method.TUISONGQUERY);
        httpUtils.configCurrentHttpCacheExpiry(3000);
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        String content = LcpayMain.getPushQuery();
        try {
            // If the StringEntity constructor throws, the exception is only printed and the
            // request below is still sent without a body.
            params.setBodyEntity(new StringEntity(content));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, path, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Re-enabled on every reply, whether the code matches or not, and again in
                // onFailure.
                confirm.setEnabled(true);
                Gson gson = new Gson();
                PushSettingQueryResult result = gson.fromJson(responseInfo.result, PushSettingQueryResult.class);
                // Only "01" is handled; any other code leaves the cached toggles and the current
                // time texts as they were.
                if (result.getResult_code().equals("01")) {
                    String begintime = result.getBegintime();
                    String endtime = result.getEndtime();
                    int isAllowPush = result.getIspush();
                    int isAllowYuyin = result.getIsvoice();
                    if (isAllowPush == 0) {
                        first.setToggleOff();
                        firstTogglen = false;
                    } else {
                        first.setToggleOn();
                        firstTogglen = true;
                    }
                    if (isAllowYuyin == 0) {
                        second.setToggleOff();
                        secondTogglen = false;
                    } else {
                        second.setToggleOn();
                        secondTogglen = true;
                    }
                    // Server times are shown as given, without formatting. Whatever these fields
                    // hold is what initHttp later submits.
                    startTime.setText(begintime);
                    endTime.setText(endtime);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                confirm.setEnabled(true);
                Toast.makeText(PushSettingActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 提交修改到服务器
     */
    private void initHttp() {
        // Disabled until a reply or failure arrives, so repeated taps can't start overlapping
        // updates.
        confirm.setEnabled(false);
        HttpUtils httpUtils = new HttpUtils();
        String path = RestUtil.getUrl(RestUtil.Method.TUISONGSETTING);
        httpUtils.configCurrentHttpCacheExpiry(3000);
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        // Sends the fields' texts, which come from the query reply, from getTime ("HH:mm") after a
        // pick, or from the layout, together with both toggle flags.
        String content = LcpayMain.getPushSetting(startTime.getText().toString(), endTime.getText().toString(), firstTogglen, secondTogglen);
        try {
            params.setBodyEntity(new StringEntity(content));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, path, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                confirm.setEnabled(true);
                Gson gson = new Gson();
                PushSettingResult result = gson.fromJson(responseInfo.result, PushSettingResult.class);
                if (result.getResult_code().equals("01")) {
                    Toast.makeText(PushSettingActivity.this, result.getReturn_msg(), Toast.LENGTH_SHORT).show();
                    // Cached as "1"/"0", so the next setupView restores these states before its
                    // own query returns.
                    BaseSharedPreferences.setString(PushSettingActivity.this, "isAllowPush", getStingFormBoolean(firstTogglen));
                    BaseSharedPreferences.setString(PushSettingActivity.this, "isAllowYuyin", getStingFormBoolean(secondTogglen));
                    finish();
                } else {
                    // Any other code also closes the screen, but with no toast and no cache
                    // update, so the next visit starts from the old cached values.
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On a network failure the screen stays open, confirm is usable again and no
                // message is shown.
                confirm.setEnabled(true);
            }
        });
    }

    //接收Boolean 返回一个值
    private String getStingFormBoolean(boolean is) {
        // Matches the "0"/"1" encoding read back in setupView; true gives "1".
        return is ? "1" : "0";
    }

    private void initOnClick() {
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        confirm.setOnClickListener(this);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Routes the pick by flag. For example, tapping end_time sets flag 2, so choosing
                // 18:30 stores the date in end_date and shows "18:30" in endTime.
                switch (flag) {
                    case STARTTIME:
                        start_date = date;
                        startTime.setText(getTime(date));
                        break;
                    case ENDTIME:
                        end_date = date;
                        endTime.setText(getTime(date));
                        break;
                }
            }
        });
        // These keep firstTogglen and secondTogglen in step with user taps, because initHttp reads
        // only the flags.
        first.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                firstTogglen = b;
            }
        });
        second.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                secondTogglen = b;
            }
        });
    }

    private String getTime(Date date) {
        // 24-hour pattern in the default locale, so 9:05 PM becomes "21:05". A new formatter is
        // built on each call.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker; only a back press with no picker showing finishes the
        // activity.
        if (!pickerView.isShowing()) {
            finish();
        } else {
            pickerView.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Both time fields share the picker, and setting flag before show decides which field the
        // next onTimeSelect fills.
        switch (v.getId()) {
            case R.id.start_time:
                flag = STARTTIME;
                pickerView.show();
                break;
            case R.id.end_time:
                flag = ENDTIME;
                pickerView.show();
                break;
            case R.id.confirm:
                initHttp();
                break;
        }
    }
}
