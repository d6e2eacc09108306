/*
 * Drives the instant (T0) withdrawal screens of the app against the stub server. Each test signs
 * in and records takings so the merchant has a balance, and then opens the withdrawal screen. The
 * amount typed there triggers a fee query, the confirm screen asks for an SMS code held by the
 * stub server, and a successful request shows up in the trade records. Other tests make single
 * endpoints fail, delay one fee answer, exceed the balance and open the agreement and LittleBao
 * web pages. Helpers from HotActivityTest and T0Test open and close the screens and record the
 * trades.
 */
package cn.telveza.lcpay.activity;

import static cn.telveza.lcpay.activity.HotActivityTest.closeScreens;
import static cn.telveza.lcpay.activity.HotActivityTest.next;
import static cn.telveza.lcpay.activity.HotActivityTest.row;
import static cn.telveza.lcpay.activity.HotActivityTest.start;
import static cn.telveza.lcpay.activity.T0Test.intercept;
import static cn.telveza.lcpay.activity.T0Test.offline;
import static cn.telveza.lcpay.activity.T0Test.openD0;
import static cn.telveza.lcpay.activity.T0Test.tab;
import static cn.telveza.lcpay.activity.T0Test.trade;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;
import java.util.concurrent.locks.LockSupport;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.activity.D0Acitivitys.LittleBao_WebView;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_WebView;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_getMoneyOut_Activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_tixian_push_result_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_trade_list_activity;
import cn.telveza.lcpay.utils.Gloable;
import okhttp3.Response;
import okio.Buffer;
import stubserver.AccountApi;

/** The data file's merchant has T0 opened; each test adds 2000.00 of today's takings. */
public class T0WithdrawTest extends TestSupport {

    /**
     * The number the screen must show masked as 138****0000; it is also the key under which
     * AccountApi keeps the stub server's SMS codes.
     */
    private static final String PHONE = "13800000000";

    @Before
    public void setUp() {
        signIn();
        // The amount is in hundredths, so 200000 is the 2000.00 named above; taking it before each
        // test keeps the balance above the amounts withdrawn here.
        trade(200000, 0);
    }

    @After
    public void tearDown() {
        // Closing the screens after each test keeps one test's activities from receiving another
        // test's answers.
        closeScreens();
    }

    /** Enters the amount, waits for its fee and goes on to the SMS code screen. */
    private static T0_tixian_push_result_activity confirmScreen(String amount, String fee) throws Exception {
        T0_getMoneyOut_Activity screen = openD0(T0_getMoneyOut_Activity.class);
        ((TextView) screen.findViewById(R.id.et_tixian_fee)).setText(amount);
        // The fee comes back asynchronously from the fee query, so the test waits for the expected
        // text before going on to the confirm step.
        waitFor(() -> text(screen, R.id.shouxufei).equals(fee));
        click(screen, R.id.cb_left);
        click(screen, R.id.tixian_button);
        return next(screen, T0_tixian_push_result_activity.class);
    }

    private static void sendCode(T0_tixian_push_result_activity screen, String code) throws Exception {
        // The code held before the click lets the wait below tell when a new code has been sent
        // for this request.
        String old = AccountApi.authCode(server, PHONE);
        click(screen, R.id.btn_obtain_type);
        // Waiting for the code to change, rather than merely to exist, keeps a code left over from
        // an earlier send from being typed.
        waitFor(() -> !Objects.equals(old, AccountApi.authCode(server, PHONE)));
        ((TextView) screen.findViewById(R.id.confirmpassword)).setText(code == null ? AccountApi.authCode(server, PHONE) : code);
        click(screen, R.id.confirm_button);
    }

    @Test
    public void withdrawalTakesTheFeeByRateAndIsListedAsInstant() throws Exception {
        // The expected fees are 3.00 for 1000 and 2.00 for 100, so the screen shows the rate-based
        // fee for the larger amount.
        T0_tixian_push_result_activity screen = confirmScreen("1000", "3.00");
        assertEquals("中国工商银行  尾号233445", text(screen, R.id.tv_account));
        // The amount received is the amount less the fee: 1000 - 3.00 = 997.00.
        assertEquals("997.00元", text(screen, R.id.tv_fee_get));
        assertEquals("138****0000", text(screen, R.id.tv_phone));
        sendCode(screen, null);
        waitFor(() -> "提现申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());

        T0_trade_list_activity records = start(T0_trade_list_activity.class, null);
        ((ViewGroup) records.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2
                && "即时到账".equals(((TextView) row(list, 1).findViewById(R.id.title)).getText().toString()));
        // The row shows the full 1000.00 withdrawn, not the 997.00 received.
        assertEquals("1000.00", ((TextView) row(list, 1).findViewById(R.id.tv_fee)).getText().toString());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheScreenStays() throws Exception {
        T0_tixian_push_result_activity screen = confirmScreen("100", "2.00");
        // 12345 has only five digits, so it cannot equal a six-digit code the server issued.
        sendCode(screen, "12345");
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void failedWithdrawalRequestIsShown() throws Exception {
        // Only the apply endpoint is taken offline, so the fee query still answers and the confirm
        // screen opens before the request fails.
        offline("withdraw/apply", 1);
        T0_tixian_push_result_activity screen = confirmScreen("100", "2.00");
        sendCode(screen, null);
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void failedFeeQueryIsShown() throws Exception {
        // Only the fee endpoint fails here, so the toast comes from the query that typing the
        // amount starts.
        offline("withdraw/queryfee", 1);
        T0_getMoneyOut_Activity screen = openD0(T0_getMoneyOut_Activity.class);
        ((TextView) screen.findViewById(R.id.et_tixian_fee)).setText("100");
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The fee of 100.00 answers 0.3 s late, after that of 1000.00 typed next. */
    @Test
    public void feeOfAnEarlierAmountThatAnswersLateIsDropped() throws Exception {
        // The interceptor lets the request through first and delays only the delivery of its
        // answer, so the server has already answered when the app waits.
        intercept(chain -> {
            Response response = chain.proceed(chain.request());
            Buffer body = new Buffer();
            // Only fee query bodies are copied into the buffer; for every other request it stays
            // empty and cannot match the pattern below.
            if (chain.request().url().encodedPath().endsWith("withdraw/queryfee")) {
                chain.request().body().writeTo(body);
            }
            // An amount of 100.00 is sent as "amt":10000 followed by a non-digit, so it matches;
            // 1000.00 is sent as 100000, where a digit follows 10000, so it is not delayed.
            if (body.readUtf8().matches("(?s).*\"amt\":10000\\D.*")) {
                LockSupport.parkNanos(300000000L);
            }
            return response;
        });
        T0_getMoneyOut_Activity screen = openD0(T0_getMoneyOut_Activity.class);
        TextView amount = (TextView) screen.findViewById(R.id.et_tixian_fee);
        amount.setText("100");
        // Appending one character turns 100 into 1000, which starts a second fee query while the
        // first one is still being held back.
        amount.append("0");
        waitFor(() -> text(screen, R.id.shouxufei).equals("3.00"));
        // The pause is well over the 0.3 s delay, and idling the main looper afterwards delivers
        // the late answer for 100 before the fee is checked again.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3.00", text(screen, R.id.shouxufei));
    }

    @Test
    public void amountAboveTheBalanceIsRefusedAlsoWithTheAmountsMasked() throws Exception {
        MainActivity main = tab(R.id.rb_content_fragment_cloud);
        click(main, R.id.rl_img);
        click(main, R.id.btn_open_d0);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        T0_getMoneyOut_Activity screen = next(main, T0_getMoneyOut_Activity.class);
        // The first character of the balance text is dropped so that the rest parses as a number.
        double balance = Double.parseDouble(text(screen, R.id.tixianyuer).substring(1));
        ((TextView) screen.findViewById(R.id.et_tixian_fee)).setText(String.valueOf((long) balance + 1));
        click(screen, R.id.cb_left);
        click(screen, R.id.tixian_button);
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void agreementAndLittleBaoPagesLoad() throws Exception {
        T0_getMoneyOut_Activity screen = openD0(T0_getMoneyOut_Activity.class);
        TextView link = (TextView) screen.findViewById(R.id.tv_web);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        T0_WebView agreement = next(screen, T0_WebView.class);
        assertEquals(Gloable.XieYiUrl, shadowOf((WebView) agreement.findViewById(R.id.wb_content)).getLastLoadedUrl());

        LittleBao_WebView bao = start(LittleBao_WebView.class, null);
        String url = shadowOf((WebView) bao.findViewById(R.id.wb_content)).getLastLoadedUrl();
        // The test checks only the beginning of the URL, up to inst_no=, because the value that
        // follows it is not fixed here.
        assertTrue(url, url.startsWith(Gloable.XiaoBaoUrl + "?merchant_no=852100000001&terminal_no=T0001&user_id=OP001&inst_no="));
    }
}
