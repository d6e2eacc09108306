/*
 * Runs the app's main screen: five tab fragments share one container and are switched by a radio
 * group, toolbar badge views signal unread push messages, and a background queue reads text aloud
 * through a speech synthesizer. onCreate sets the layout, registers with EventBus and applies the
 * keep-screen-on preference. onPostCreate then wires the toolbar, adds the fragments, starts a
 * 5-second badge poll and creates the synthesizer and its queue thread, so mTts, cDTimer and
 * voiceQuenue exist only after it has run. The Back key closes open pickers or dialogs in the
 * visible fragment before asking to quit, and onDestroy stops the timer, the thread and the
 * synthesizer.
 */
package cn.telveza.lcpay.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.device.xunfei.speech.util.ApkInstaller;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.entity.PushMessage;
import cn.telveza.lcpay.fragment.Clouds_Fagment;
import cn.telveza.lcpay.fragment.InputFee_Fragment;
import cn.telveza.lcpay.fragment.Mine_Fagment;
import cn.telveza.lcpay.fragment.Search_Fragment;
import cn.telveza.lcpay.fragment.Statistics_Fragment;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.MessageDataope;
import cn.telveza.lcpay.utils.NoticeUtil;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.utils.Util;
import cn.telveza.lcpay.view.BGABadgeImageView;
import cn.telveza.lcpay.view.BGABadgeViewHelper;
import cn.telveza.lcpay.view.BGABadgeable;
import cn.telveza.lcpay.view.BGADragDismissDelegate;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the radio group listener so that each tab tap arrives in onCheckedChanged, which
 * swaps fragments and toolbar state.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Badge view that becomes a large draggable dot when an "insertItem" EventBus message arrives.
     */
    @BindView(R.id.toolbar_imageleft)
    BGABadgeImageView toolbarImageleft;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.rb_content_fragment_shouyi)
    RadioButton mRbContentFragmentShouyi;
    @BindView(R.id.rb_content_fragment_search)
    RadioButton mRbContentFragmentSearch;
    @BindView(R.id.rb_content_fragment_tongji)
    RadioButton mRbContentFragmentTongji;
    @BindView(R.id.rb_content_fragment_cloud)
    RadioButton mRbContentFragmentCloud;
    @BindView(R.id.rb_content_fragment_mine)
    RadioButton mRbContentFragmentMine;
    @BindView(R.id.rg_content_fragment)
    RadioGroup mRgContentFragment;
    @BindView(R.id.left_button)
    TextView leftButton;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_drawerlayout)
    DrawerLayout mIdDrawerlayout;
    @BindView(R.id.id_left_menu_container)
    FrameLayout mIdLeftMenuContainer;
    /**
     * Badge view for unread push messages: tapping it opens PushMessage_Activity, and dragging its
     * badge away marks every queried message read.
     */
    @BindView(R.id.redpoint)
    BGABadgeImageView redpoint;
    /**
     * Counts the 5-second timer ticks; onTick raises it once per tick.
     */
    private int tickCount = 0;
    /**
     * The five fragments are built with the activity and kept for its whole life; their order in
     * mFragments gives the indices 0 to 4 that changeFragment uses.
     */
    private InputFee_Fragment mInputFee_fragment = new InputFee_Fragment();
    private Search_Fragment mSearch_fragment = new Search_Fragment();
    private Statistics_Fragment mStatistics_fragment = new Statistics_Fragment();
    private Clouds_Fagment mCLouds_fragment = new Clouds_Fagment();
    private Mine_Fagment mMine_fagment = new Mine_Fagment();
    private List<Fragment> mFragments;
    private FragmentManager mManager = null;
    /**
     * Replaced by a fresh transaction in each changeFragment call, because a committed transaction
     * cannot be reused.
     */
    private FragmentTransaction mFragmentTransaction = null;
    private CountDownTimer cDTimer;
    private MessageDataope dbcon;
    private List<PushMessage> messagedata;
    private SpeechSynthesizer mTts;
    /**
     * Cloud voice name that setParam passes as "voice_name".
     */
    private String voicer = "xiaoyan";

    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue ;
    /**
     * The value "cloud" selects the cloud branch in setParam; any other value selects the local
     * engine with an empty voice name.
     */
    private String mEngineType = "cloud";
    /**
     * Number of texts handed to VoiceQueueThread.AddQueue.
     */
    private int count = 0;
    private SharedPreferences mSharedPreferences;
    private ArrayList<String> list = null;
    /**
     * Started in initXunfei and interrupted in onDestroy.
     */
    private VoiceQueueThread voiceQuenue;
    ApkInstaller mInstaller ;
    /**
     * The synthesizer's init result code is ignored.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * Starts MainActivity from any context with a plain explicit intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The order matters: setSupportActionBar must come before getSupportActionBar, and
     * initFragments must fill mFragments and mManager before check() fires onCheckedChanged, which
     * calls changeFragment(0).
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Locked closed, so the drawer cannot be opened by a swipe.
        mIdDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initFragments();
        mRgContentFragment.setOnCheckedChangeListener(this);
        mRgContentFragment.check(R.id.rb_content_fragment_shouyi);
        upDataMessageIn5sec();
        initXunfei();
        redpoint.setOnClickListener(v -> startActivity(new Intent(this, PushMessage_Activity.class)));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a global login flag as soon as the main screen is created.
        StaticValues.loginstatu = true;
        setContentView(R.layout.activity_main);
        // Registers this instance with the application object so other code can reach the main
        // screen.
        MyApplication.setMainActivity(this);
        // Subscribes the @Subscribe method below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //判断息屏
        String isAllowLight = BaseSharedPreferences.getString(MyApplication.getContext(), "IsAllowLight");
        // Only a stored value of "1" keeps the screen on; an empty string or any other value turns
        // it off.
        if (Objects.equals(isAllowLight, "")) {
            Util.keepScreenOn(MyApplication.getContext(), false);
        } else if (isAllowLight.equals("1")) {
            Util.keepScreenOn(MyApplication.getContext(), true);
        } else {
            Util.keepScreenOn(MyApplication.getContext(), false);
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusMessage msg) {

        if ("insertItem".equals(msg.getMsg())) {
            // Empty badge text draws a plain dot; 15 sp text and 8 dp padding make it larger than
            // the push badge, which uses 6 sp and 3 dp.
            toolbarImageleft.showTextBadge("");
            toolbarImageleft.getBadgeViewHelper().setBadgeTextSizeSp(15);//显示的提醒数字大小
            toolbarImageleft.getBadgeViewHelper().setBadgePaddingDp(8);//红点大小
            toolbarImageleft.getBadgeViewHelper().setDragable(true);//可拖动
        } else if (EventBusMessageFlag.CarmeraNeed.equals(msg.getMsg())){
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("权限申请")
                    .setContentText("在设置-应用-" + getString(R.string.app_name) + "-权限中开启照相机权限，以正常使用功能")
                    .setCancelText("取消")
                    .setConfirmText("去开启")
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

                            // Opens this app's own details page in system settings, where the user
                            // can grant the camera permission.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);

                            sDialog.dismiss();
                        }
                    })
                    .show();
        }
    }


    /**
     * Integer.MAX_VALUE milliseconds is about 2,147,483 seconds, roughly 24.8 days, so with a 5000
     * ms interval onTick runs every 5 seconds for that span. The timer is created in onPostCreate,
     * so its callbacks run on the main thread, and onDestroy cancels it.
     */
    private void upDataMessageIn5sec() {
        cDTimer = new CountDownTimer(Integer.MAX_VALUE, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                updataMessage();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Called on each timer tick: a non-zero push counter leads to showRedPoint, which checks the
     * database, and zero hides the badge. The badge therefore follows NoticeUtil's counter with at
     * most a 5-second delay.
     */
    public void updataMessage() {

        int pushNuM = NoticeUtil.getmPushNuM();

        if (pushNuM != 0) {
            showRedPoint();
        }else{
            getIv_pushmessage().getBadgeViewHelper().hiddenBadge();
        }
    }
    /**
     * 显示推送数据镀点
     */
    private void showRedPoint() {

        // A new MessageDataope is created on each call; this local hides the dbcon field and is
        // captured by the dismiss delegate below.
        final MessageDataope dbcon = new MessageDataope(this);
        // The messagedata field is overwritten on each call, and the delegate reads the field when
        // the drag happens, so it marks the most recently queried list.
        messagedata = dbcon.queryAllItem();
        // With no stored rows the badge is left as it was; this method never hides it.
        if (messagedata.size() > 0) {
            // A single space as badge text keeps the badge a small dot with no visible count.
            getIv_pushmessage().showTextBadge(" ");
            getIv_pushmessage().getBadgeViewHelper().setBadgeTextSizeSp(6);//显示的提醒数字大小
            getIv_pushmessage().getBadgeViewHelper().setBadgePaddingDp(3);//红点大小
            getIv_pushmessage().getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
            getIv_pushmessage().getBadgeViewHelper().setDragable(true);//可拖动
            // After the user drags the badge away, each queried message is saved as read and the
            // counter is set to 0, so the next tick hides the badge.
            getIv_pushmessage().setDragDismissDelegage(new BGADragDismissDelegate() {

                @Override
                public void onDismiss(BGABadgeable badgeable) {

                    for (int i = 0; i < messagedata.size(); i++) {
                        PushMessage pushMessage = messagedata.get(i);
                        pushMessage.setReadornot("true");
                        dbcon.updateItem(pushMessage);
                    }
                    //把状态栏的消息推送提醒置0
                    NoticeUtil.setmPushNum(0);
                }
            });
        }
    }

    private BGABadgeImageView getIv_pushmessage() {
        return redpoint;
    }

    /**
     * All five fragments are added to the container once and then only shown or hidden, so each
     * keeps its view and state when tabs change. The input-fee fragment starts out as the only one
     * visible.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(mInputFee_fragment);
        mFragments.add(mSearch_fragment);
        mFragments.add(mStatistics_fragment);
        mFragments.add(mCLouds_fragment);
        mFragments.add(mMine_fagment);
        mManager = getSupportFragmentManager();
        mFragmentTransaction = mManager.beginTransaction();
        mFragmentTransaction.add(R.id.fl_container, mInputFee_fragment);
        mFragmentTransaction.add(R.id.fl_container, mSearch_fragment);
        mFragmentTransaction.add(R.id.fl_container, mStatistics_fragment);
        mFragmentTransaction.add(R.id.fl_container, mCLouds_fragment);
        mFragmentTransaction.add(R.id.fl_container, mMine_fagment);
        mFragmentTransaction.show(mInputFee_fragment)
                .hide(mSearch_fragment)
                .hide(mStatistics_fragment)
                .hide(mCLouds_fragment)
                .hide(mMine_fagment);
        // commitAllowingStateLoss lets this commit go ahead even after the activity state has been
        // saved.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Returns the first fragment the manager reports as visible, or null if none is. Because tabs
     * switch by show/hide, at most one tab fragment is visible at a time.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Calls showRedPoint directly, without the counter check in updataMessage, so any stored
        // messages bring the badge back as soon as the screen returns.
        showRedPoint();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Shows the fragment at index and hides all the others. For example, index 2 shows the
     * statistics fragment and hides indices 0, 1, 3 and 4; an index outside 0 to 4 hides all five.
     */
    private void changeFragment(int index) {
        mFragmentTransaction = mManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (index == i) {
                mFragmentTransaction.show(mFragments.get(index));
            } else {
                mFragmentTransaction.hide(mFragments.get(i));
            }
        }
        mFragmentTransaction.commit();
    }

    /**
     * Back and Home are consumed with custom behaviour; other keys take the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // Only ACTION_DOWN triggers an action, so each press is handled once; the matching up
        // event is still consumed by the return value.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Fragment visibleFragment = getVisibleFragment();
                if (visibleFragment instanceof Statistics_Fragment) {
                    // On the statistics tab, if its child fragment tagged "1" is visible, the
                    // string "yes" is posted to EventBus instead of offering to quit.
                    Fragment fragmentByTag = visibleFragment.getFragmentManager().findFragmentByTag("1");
                    if (fragmentByTag != null && fragmentByTag.isVisible()) {
                        EventBus.getDefault().post("yes");
                    } else {
                        quitDialog();
                    }
                } else if (visibleFragment instanceof Search_Fragment) {
                    // On the search tab the innermost layer closes first: an open time picker,
                    // then the fragment's dialog, and only when neither is showing does the quit
                    // dialog appear.
                    if (mSearch_fragment.selectingFragment.mPvTime == null || !mSearch_fragment.selectingFragment.mPvTime.isShowing()) {
                        if (mSearch_fragment.dialog.isShowing()) {
                            mSearch_fragment.dialog.dismiss();
                        } else {
                            quitDialog();
                        }

                    } else {
                        mSearch_fragment.selectingFragment.mPvTime.dismiss();
                    }
                } else {
                    quitDialog();
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onBack();
                }

            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onBack();
            }

        }
        // Returns true for Back and Home, so the default Back handling never runs and the activity
        // is not finished by it; all other keys go to the superclass.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME || super.dispatchKeyEvent(event);
    }

    /**
     * Confirming finishes this activity and then asks ActivityCollector to exit the app;
     * cancelling only closes the dialog.
     */
    private void quitDialog() {
        new SweetAlertDialog(MainActivity.this, SweetAlertDialog.WARNING_TYPE)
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
                        finish();
                        ActivityCollector.getActivityCollector().AppExit(MainActivity.this);
                    }
                }).show();
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {

        return super.onMenuOpened(featureId, menu);
    }


    /**
     * Launches the home screen in a new task, which sends the app to the background without
     * finishing it.
     */
    private void onBack() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    /**
     * Depends on onPostCreate having run, because the timer, queue thread and synthesizer are
     * created there. The steps run in this order: unregister from EventBus, cancel the timer, stop
     * the queue thread, stop and release the synthesizer, and clear keep-screen-on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cDTimer.cancel();
        // Interrupting ends VoiceQueueThread: during its 10-second sleep it returns from the catch
        // block, and otherwise its loop sees isInterrupted and stops.
        voiceQuenue.interrupt();
        mTts.stopSpeaking();
        // 退出时释放连接
        mTts.destroy();
        Util.keepScreenOn(MyApplication.getContext(), false);
    }
    /**
     * 触摸事件处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * ()输入框点击之外区域收起键盘)
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the EditText's bounds in window coordinates. For example,
        // a field at (100, 200) sized 300 by 50 keeps the keyboard only for 100 < x < 400 and 200
        // < y < 250; the edges count as outside because the comparisons are strict. A null or
        // non-EditText focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Each case swaps the fragment and sets the toolbar: only the home tab shows both badge views,
     * and only the search tab shows leftButton.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_content_fragment_shouyi:
                changeFragment(0);
                toolbarImageleft.setVisibility(View.VISIBLE);
                redpoint.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.INVISIBLE);
                mToolbarTitle.setText(getString(R.string.app_name));
                break;
            case R.id.rb_content_fragment_search:
                changeFragment(1);
                toolbarImageleft.setVisibility(View.GONE);
                redpoint.setVisibility(View.GONE);
                leftButton.setVisibility(View.VISIBLE);
                mToolbarTitle.setText("查询");
                break;
            case R.id.rb_content_fragment_tongji:
                changeFragment(2);
                toolbarImageleft.setVisibility(View.GONE);
                redpoint.setVisibility(View.GONE);
                leftButton.setVisibility(View.INVISIBLE);
                // Posts the string "update" to EventBus subscribers each time the statistics tab
                // is selected.
                EventBus.getDefault().post("update");
                mToolbarTitle.setText("交易统计");
                break;
            case R.id.rb_content_fragment_cloud:
                changeFragment(3);
                toolbarImageleft.setVisibility(View.GONE);
                leftButton.setVisibility(View.INVISIBLE);
                redpoint.setVisibility(View.GONE);
                mToolbarTitle.setText("我的账户");
                // initData runs on each selection of this tab, not only the first one.
                mCLouds_fragment.initData();
                break;
            case R.id.rb_content_fragment_mine:
                toolbarImageleft.setVisibility(View.GONE);
                leftButton.setVisibility(View.INVISIBLE);
                redpoint.setVisibility(View.GONE);
                changeFragment(4);
                mToolbarTitle.setText("个人中心");
                break;
            default:
                break;
        }
    }

    /**
     * The superclass is not called, so nothing is written to outState and no view or fragment
     * state is saved for a restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }


    /**
     * Queues text for speech; it needs voiceQuenue, which exists only after onPostCreate has
     * called initXunfei.
     */
    public void refreshLogInfo(String content) {
        voiceQuenue.AddQueue(content);
    }
    /**
     * 参数设置
     */
    private void setParam() {

        if (mTts != null) {// 清空参数
            mTts.setParameter("params", null);
            // 根据合成引擎设置相应参数
            if (mEngineType.equals("cloud")) {
                mTts.setParameter("engine_type", "cloud");
                // 设置在线合成发音人
                mTts.setParameter("voice_name", voicer);
                //设置合成语速
                mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "50"));
                //设置合成音调
                mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
                //设置合成音量
                mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "100"));
            } else {
                mTts.setParameter("engine_type", "local");
                mTts.setParameter("voice_name", "");

            }
            //设置播放器音频流类型
            mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
            // 设置播放合成音频打断音乐播放
            mTts.setParameter("request_audio_focus", "true");
            // 设置音频保存格式和路径
            mTts.setParameter("audio_format", "wav");
            // The synthesized audio is saved as msc/tts.wav under the external storage root.
            mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
        }
    }
    /**
     * An inner class, so it uses the activity's mTts, mTtsListener and count directly.
     */
    public class VoiceQueueThread extends Thread {
        Queue<String> QueueList = new ConcurrentLinkedQueue<String>();
        @Override
        public void run() {
            super.run();
            // The thread runs until onDestroy interrupts it, while it polls or while it sleeps.
            while (!this.isInterrupted()) {
                String content;
                // The queue is thread-safe, so poll needs no lock while AddQueue adds from the
                // main thread.
                while ((content = QueueList.poll()) != null ){
                        mTts.startSpeaking(content, mTtsListener);
                        try {
                            // The 10-second sleep after each startSpeaking call spaces queued
                            // texts 10 seconds apart, whatever their length.
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            return;
                        }
                }
            }
        }

        /**
         * synchronized keeps count++ consistent when several threads add at once; the queue itself
         * needs no lock.
         */
        public synchronized void AddQueue(String content) {
            QueueList.add(content);
            count++;
        }
    }
    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Creates the synthesizer, loads the cloud voice arrays and the settings preferences, and
     * starts the queue thread before setParam applies the parameters. It runs once, from
     * onPostCreate.
     */
    private void initXunfei(){
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        // 初始化合成发音人
        mCloudVoicersEntries = getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoicersValue = getResources().getStringArray(R.array.voicer_cloud_values);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
        mInstaller = new ApkInstaller(this);
        voiceQuenue = new VoiceQueueThread();
        voiceQuenue.start();
        list = new ArrayList<>();

        // Records a "tts_play" event with FlowerCollector.
        FlowerCollector.onEvent(this, "tts_play");
        setParam();
    }
}
