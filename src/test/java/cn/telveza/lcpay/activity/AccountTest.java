/*
 * Drives the account screens reached from the main screen's Mine tab against the in-process
 * server: merchant and personal info, login and service passwords, phone and email changes, push
 * settings, feedback, about, share, receipt copies, account switch, and the update offered before
 * the main screen. Most tests sign in through mine(), click a row, then use next() to build the
 * activity that the click asked for, since Robolectric only records started intents and does not
 * launch them. Results are checked in the views and also on the server, through post() or
 * server.data. The server lives for the whole class, so a test that edits its data puts the old
 * value back in finally.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.common.ConfigData;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.entity.ZhanghuInfo_Bean;
import cn.telveza.lcpay.fragment.Mine_Fagment;
import cn.telveza.lcpay.utils.DeviceUtils;
import cn.telveza.lcpay.utils.DownLoadService;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.view.OnClickEvent;

import com.umeng.fb.FeedbackAgent;

import stubserver.AccountApi;

public class AccountTest extends TestSupport {

    /** Signs in and opens the main screen's Mine tab. */
    static Activity mine() {
        // The first operator's signed-in state is stored before MainActivity is built; click then
        // chooses the Mine tab and idles the main looper, so the tab's fragment is in place when
        // this returns.
        signIn();
        return click(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.rb_content_fragment_mine);
    }

    /** Starts, as the host would, the activity that the given one asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // One-element array so the polling lambda can keep the intent it found:
        // getNextStartedActivity hands each started intent out once.
        Intent[] next = new Intent[1];
        // Polled rather than read once, because some screens start the next one only after a
        // server reply arrives on another thread.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The class comes from the intent's component name; asSubclass throws if it is not an
        // Activity, and an intent without a component fails here with a NullPointerException.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        // The cast to T is unchecked: a caller that assigns the result to the wrong screen type
        // fails with a ClassCastException at its assignment.
        return (T) Robolectric.buildActivity(type, next[0]).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Uses the most recent dialog only; with no dialog shown yet this throws a
     * NullPointerException.
     */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Resets OnClickEvent.lastTime before the click, as TestSupport.click does.
        OnClickEvent.lastTime = 0;
        dialog.findViewById(R.id.confirm_button).performClick();
    }

    static void waitForToast(String text) throws Exception {
        // Only the latest toast counts: a matching toast already replaced by a later one never
        // satisfies the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMineTabIsShownAgainAfterItsViewWasMadeAgain() {
        MainActivity main = (MainActivity) mine();
        // Once TradeListTest.recreateView has dealt with the Mine_Fagment view, the account name
        // must still be the signed-in merchant's name.
        TradeListTest.recreateView(main, Mine_Fagment.class);
        assertEquals(LcpayData.getLcpayConfig().getMerchant_name(), text(main, R.id.account_name));
    }

    @Test
    public void merchantInfoShowsTheTerminalsChannelsAndTheDetailScreensTheirValue() throws Exception {
        ZhanghuInfo_Activity info = next(click(mine(), R.id.ll_shanghu_info));
        // The WeChat rate is awaited as the sign that the terminal reply is shown; the other
        // fields are then read at once. Rates are shown per mille, for example 3.8‰.
        waitFor(() -> text(info, R.id.weixinrate).equals("3.8‰"));
        assertEquals("852100000001", text(info, R.id.shanghuhao));
        assertEquals("一号店", text(info, R.id.mendianname));
        assertEquals("3.0‰", text(info, R.id.alipayrate));
        assertEquals("审批中", text(info, R.id.alipaystate));
        assertEquals("未开通", text(info, R.id.QQstate));
        assertEquals("已开通", text(info, R.id.jingdongstate));

        // The detail screens are not reached by clicks: they are built straight from the bean
        // parsed out of the server's getTerminal answer for merchant 852100000001 and terminal
        // T0001.
        ZhanghuInfo_Bean value = new Gson().fromJson(post(
                "lcsw/mobi/100/android/user/getTerminal?merchant_no=852100000001&terminal_id=T0001", ""), ZhanghuInfo_Bean.class);
        // The same intent, with the bean under the "value" extra, feeds all three detail screens
        // below.
        Intent intent = new Intent().putExtra("value", value);
        Activity account = Robolectric.buildActivity(AccountMessage_Activity.class, intent).setup().get();
        assertEquals("示例便利店", text(account, R.id.shanghuname));
        assertEquals("T0001", text(account, R.id.terminalid));
        assertEquals("wx8a1b2c3d4e", text(Robolectric.buildActivity(WeixinInfo_Activity.class, intent).setup().get(), R.id.weixinid));
        assertEquals("2088000000001234", text(Robolectric.buildActivity(ZhifubaoInfo_Activity.class, intent).setup().get(), R.id.zhifubaoid));
    }

    @Test
    public void personalInfoIsKeptForTheMineTab() throws Exception {
        Mine_InfoActivity info = next(click(mine(), R.id.mine_Info));
        // Nickname and the womale choice are set, then finish() must write them to the "user_info"
        // preferences under "nick"; a fresh screen then has to read both back.
        type(info, R.id.nickname, "小王");
        click(info, R.id.womale);
        info.finish();
        assertEquals("小王", info.getSharedPreferences("user_info", 0).getString("nick", ""));
        Mine_InfoActivity again = Robolectric.buildActivity(Mine_InfoActivity.class).setup().get();
        assertEquals("小王", text(again, R.id.nickname));
        assertTrue(((RadioButton) again.findViewById(R.id.womale)).isChecked());
    }

    @Test
    public void loginPasswordChangeNeedsTheOldOneAndTheNextLoginTakesTheNewOne() throws Exception {
        // The Mine row and a row of the screen it opens share the id ll_psw_manage, so two clicks
        // with that id lead to Password_Activity.
        Password_Activity passwords = next(click(next(click(mine(), R.id.ll_psw_manage)), R.id.ll_psw_manage));
        Login_Pwd_Activity change = next(click(passwords, R.id.loginpwd));
        // A wrong old password (111111) comes first and must be refused with a toast before the
        // right one is tried.
        type(change, R.id.oldpassword, "111111");
        type(change, R.id.newpassword, "654321");
        type(change, R.id.confirmpassword, "654321");
        click(change, R.id.confirm_button);
        waitForToast("原密码错误");
        // 123456 is the old password this test relies on for the first operator in the server
        // data; the later login as demo with 654321 shows the server kept the new one.
        type(change, R.id.oldpassword, "123456");
        type(change, R.id.newpassword, "654321");
        type(change, R.id.confirmpassword, "654321");
        click(change, R.id.confirm_button);
        // Success is shown as a dialog, so the test waits until one is showing before confirming
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        assertEquals(MobiLogin_Activity.class.getName(), StartTest.nextStarted(change));
        assertEquals(MainActivity.class.getName(), StartTest.nextStarted(StartTest.login("demo", "654321")));
    }

    @Test
    public void servicePasswordChangeIsWhatTheRefundCheckTakes() throws Exception {
        Password_Activity passwords = next(click(next(click(mine(), R.id.ll_psw_manage)), R.id.ll_psw_manage));
        Service_Pwd_Activity change = next(click(passwords, R.id.servicepwd));
        // Service password goes from 888888 to 666666; the screen finishes once the success toast
        // appears.
        type(change, R.id.oldpassword, "888888");
        type(change, R.id.newpassword, "666666");
        type(change, R.id.confirmpassword, "666666");
        click(change, R.id.confirm_button);
        waitForToast("服务密码修改成功!");
        assertTrue(change.isFinishing());
        // validatePayCode takes the MD5 of the pay code; the answer holds "1" for the new password
        // and "0" for the old one, which proves the server's stored value changed.
        String check = "{\"merchantno\":\"852100000001\",\"terminalno\":\"T0001\",\"payCode\":\"%s\"}";
        assertTrue(post("lcsw/pospay/100/login/validatePayCode", String.format(check, MD5.MD5Encode("666666"))).toString().contains("\"1\""));
        assertTrue(post("lcsw/pospay/100/login/validatePayCode", String.format(check, MD5.MD5Encode("888888"))).toString().contains("\"0\""));
    }

    @Test
    public void phoneChangeTakesTheCodeSentToTheOldPhone() throws Exception {
        // The same shared id pattern: ll_psw_manage on Mine, then ll_phone_manage, opens the phone
        // change screen.
        ChangePhoneActivity change = next(click(next(click(mine(), R.id.ll_psw_manage)), R.id.ll_phone_manage));
        click(change, R.id.get_code);
        // The code sent to the old phone 13800000000 is read from the server once it exists.
        waitFor(() -> AccountApi.authCode(server, "13800000000") != null);
        String code = AccountApi.authCode(server, "13800000000");
        type(change, R.id.new_account, "13900000000");
        // The wrong code is always different from the real one: if the server sent 000000 the test
        // types 111111, otherwise 000000, so the first attempt is sure to fail.
        type(change, R.id.auth_code, code.equals("000000") ? "111111" : "000000");
        click(change, R.id.confirm_button);
        waitForToast("验证码错误");
        type(change, R.id.auth_code, code);
        click(change, R.id.confirm_button);
        waitForToast("手机号修改成功");
        // Both the app's stored account and the server's first operator must carry the new phone.
        assertEquals("13900000000", MobiData.getAccount().getPhone());
        assertEquals("13900000000", server.data.getAsJsonArray("operators").get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void emailChangeTakesTheCodeSentToTheOldEmail() throws Exception {
        // Same flow as the phone change, with the code sent to the old email address.
        ChangeEmailActivity change = next(click(next(click(mine(), R.id.ll_psw_manage)), R.id.ll_email_manage));
        click(change, R.id.get_code);
        waitFor(() -> AccountApi.authCode(server, "demo@example.com") != null);
        type(change, R.id.new_account, "new@example.com");
        type(change, R.id.auth_code, AccountApi.authCode(server, "demo@example.com"));
        click(change, R.id.confirm_button);
        waitForToast("邮箱修改成功");
        assertEquals("new@example.com", MobiData.getAccount().getEmail());
        assertEquals("new@example.com", server.data.getAsJsonArray("operators").get(0).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void pushSettingsAreReadAndSavedPerDevice() throws Exception {
        // Here ll_shanghu_info is the row on the second screen, which opens the push settings.
        PushSettingActivity push = next(click(next(click(mine(), R.id.ll_psw_manage)), R.id.ll_shanghu_info));
        // The start time 08:00 is awaited as the sign that the server's settings have loaded.
        waitFor(() -> text(push, R.id.start_time).equals("08:00"));
        assertEquals("22:00", text(push, R.id.end_time));
        // After clicking first and confirm, the server must hold ispush 0 and isvoice 1 for this
        // device.
        click(push, R.id.first);
        click(push, R.id.confirm);
        waitForToast("设置成功");
        // Settings are queried by StaticValues.device_token, so they are kept per device token.
        JsonObject saved = post("lcsw/mobipay/110/pushconfig/query",
                "{\"devicetoken\":\"" + StaticValues.device_token + "\"}");
        assertEquals(0, saved.get("ispush").getAsInt());
        assertEquals(1, saved.get("isvoice").getAsInt());
    }

    @Test
    public void feedbackIsSentAndAboutShowsTheVersion() throws Exception {
        Activity main = mine();
        Feedback_Activity feedback = next(click(main, R.id.ll_suggest_support));
        type(feedback, R.id.sugess_content, "希望增加日报");
        click(feedback, R.id.confirm_button);
        waitForToast("反馈信息已提交");
        // The feedback text must be the first reply of the feedback agent's default conversation.
        assertEquals("希望增加日报", new FeedbackAgent(app()).getDefaultConversation().getReplyList().get(0).content);
        // The about screen is opened from the same main screen; its version text must equal both
        // 2.1 and what DeviceUtils reports.
        String shown = text(next(click(main, R.id.ll_about_me)), R.id.version);
        assertEquals("2.1", shown);
        assertEquals(DeviceUtils.getVersionNo(app()), shown);
    }

    @Test
    public void shareHandsTheTextToTheChosenApp() throws Exception {
        Activity share = next(click(mine(), R.id.ll_sharetofriends));
        // The share screen starts a chooser; the ACTION_SEND intent with the text sits inside it
        // under EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("扫码收款"));
    }

    @Test
    public void receiptCopiesAreSavedAndAdPagesLoad() throws Exception {
        LittlePage_Activity page = next(click(mine(), R.id.ll_paper_manage));
        ((Spinner) page.findViewById(R.id.weixinpayprint)).setSelection(2);
        // Idling lets the spinner's selection listener run before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ConfigData.getLittlePageConfig().getWxpagenum());
        GuanggaoPage_Activity ad = Robolectric.buildActivity(GuanggaoPage_Activity.class,
                new Intent().putExtra("url", 2)).setup().get();
        // The WebView is taken as the first child of the content view.
        WebView web = (WebView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(GuanggaoUrl.eleme, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void switchAccountLogsOffAndOpensLogin() throws Exception {
        // The account switch row shows a dialog; confirming it must open login and clear the
        // logged-in state.
        Activity main = click(mine(), R.id.ll_account_switch);
        confirmDialog();
        assertEquals(MobiLogin_Activity.class.getName(), StartTest.nextStarted(main));
        assertTrue(!MobiData.isLogin());
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedBeforeMain() throws Exception {
        // A server version of 10.0 makes the app offer an update; finally sets it back to 2.0 for
        // the other tests of this class.
        server.data.getAsJsonObject("app").addProperty("verno", "10.0");
        try {
            signIn();
            Activity init = StartTest.launch();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("修复已知问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().toString());
            confirmDialog();
            // Robolectric records but does not run started services, so the download service is
            // built and given its start command by hand.
            Intent service = shadowOf(app()).getNextStartedService();
            Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
            waitFor(() -> text(init, R.id.addtoast).equals("更新完成"));
            Map<String, Intent> started = new HashMap<>();
            // All started activities are drained into a map, keyed by class name or, for an intent
            // without a component such as the APK install, by its MIME type.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                started.put(i.getComponent() == null ? i.getType() : i.getComponent().getClassName(), i);
            }
            assertTrue(started.containsKey(MainActivity.class.getName()));
            assertTrue(started.containsKey("application/vnd.android.package-archive"));
            // The downloaded file in the cache dir must hold the server's body for version 10.0.
            assertEquals("lcpay 10.0", new String(Files.readAllBytes(new File(app().getCacheDir(), "update.apk").toPath()), "UTF-8"));
        } finally {
            server.data.getAsJsonObject("app").addProperty("verno", "2.0");
        }
    }
}
