/*
 * Checks the T0 (D0) settlement screens against a stub server: the amounts on the Clouds tab,
 * opening through the card form and its review, the account and settlement record screens, and how
 * failed or refused requests are shown. merchant() switches the signed-in merchant number, and the
 * opening cases each use their own number so their state on the server starts fresh. trade() adds
 * paid trades straight to the store. intercept() and offline() rebuild the app's network client
 * with an OkHttp interceptor that fails or rewrites answers, and only screens made afterwards use
 * it. closeScreens() runs after every test.
 */
package cn.telveza.lcpay.activity;

import static cn.telveza.lcpay.activity.HotActivityTest.closeScreens;
import static cn.telveza.lcpay.activity.HotActivityTest.next;
import static cn.telveza.lcpay.activity.HotActivityTest.row;
import static cn.telveza.lcpay.activity.HotActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_getMoneyOut_Activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_isOpening_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_qingsuan_search_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_register_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_trade_list_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_trade_list_activity_advance;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_unable_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.TixianActivity;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.widiget.BGASortableNinePhotoLayout;
import cn.telveza.lcpay.activity.base.Network;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.bean.LcpayConfig;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import stubserver.PayStore;

public class T0Test extends TestSupport {

    @Before
    public void setUp() {
        signIn();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /** Signs in as another merchant of the same terminal: a fresh T0 state and no trades. */
    static void merchant(String merchantNo) {
        // Keeps every other field of the current config and replaces only the merchant number, so
        // the terminal and token stay the same.
        LcpayConfig c = LcpayData.getLcpayConfig();
        LcpayData.setLcpayConfig(c.getId(), c.getMerchant_name(), merchantNo, c.getStore_id(), c.getStore_name(),
                c.getTerminal_id(), c.getAccess_token());
    }

    /** A paid trade of the signed-in merchant, made the given number of days ago. */
    static void trade(long fen, int daysAgo) {
        PayStore.Trade t = new PayStore.Trade();
        t.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
        t.terminal_id = LcpayData.getLcpayConfig().getTerminal_id();
        t.status = "01";
        t.total_fee = fen;
        // The L makes the product a long: as an int, 25 days would already overflow past
        // 2,147,483,647.
        t.time = new Date(System.currentTimeMillis() - daysAgo * 86400000L);
        // Stored directly in the stub server's PayStore, without going through the payment
        // endpoints.
        PayStore.of(server).add(t);
    }

    static MainActivity tab(int button) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, button);
        OkHttpClient client = (OkHttpClient) Network.get().retrofit().callFactory();
        long start = System.currentTimeMillis();
        // The 200 ms floor keeps an idle dispatcher at the very start from ending the wait; only
        // running calls are counted, not queued ones.
        waitFor(() -> System.currentTimeMillis() - start > 200 && client.dispatcher().runningCallsCount() == 0);
        return main;
    }

    /** Puts the hook in front of the app's requests, for the screens made from now on. */
    static void intercept(Interceptor hook) {
        Retrofit retrofit = Network.get().retrofit();
        // newBuilder keeps the current client's interceptors, so this hook runs after any that
        // were added earlier.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(hook).build();
        // The new Network keeps the old base URL and takes only the new client.
        new Network.Builder().client(client).baseUrl(retrofit.baseUrl().toString()).build();
    }

    /** Fails the next requests to the path as a network error does, as many as the returned count, which counts them down. */
    static AtomicInteger offline(String path, int times) {
        AtomicInteger left = new AtomicInteger(times);
        intercept(chain -> {
            // getAndUpdate returns the count before the step and never goes below 0. With times 1,
            // the first matching call sees 1 and fails, and later ones see 0 and pass. Any path
            // containing the text matches.
            if (chain.request().url().encodedPath().contains(path) && left.getAndUpdate(n -> Math.max(n - 1, 0)) > 0) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
        // The caller can read the counter to see which failures were used, or set it later to fail
        // more.
        return left;
    }

    /** Taps "D0即时到账" on the Clouds tab and returns the screen that the T0 state leads to. */
    static <T extends Activity> T openD0(Class<T> next) throws Exception {
        MainActivity main = tab(R.id.rb_content_fragment_cloud);
        click(main, R.id.btn_open_d0);
        // peekNextStartedActivity leaves the intent queued for next() to take.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, next);
    }

    /** Taps the row of the chooser list that shows the name, once the dialog shows it. */
    private static void choose(Activity screen, String name) throws Exception {
        // One-element array so the lambda can hand out the row; the wait also covers the list or
        // its adapter not existing yet.
        View[] found = new View[1];
        waitFor(() -> {
            RecyclerView list = (RecyclerView) screen.findViewById(R.id.ry_list);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (((TextView) row(list, i).findViewById(R.id.title)).getText().toString().equals(name)) {
                    found[0] = row(list, i);
                    return true;
                }
            }
            return false;
        });
        found[0].performClick();
        // Idling runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills in the card form (深圳, 建设银行福田支行, a photo) with the ID number given and sends it. */
    private static T0_isOpening_activity sendCardForm(T0_register_activity form, String idNumber) throws Exception {
        ((TextView) form.findViewById(R.id.tv_account)).setText("王芳");
        ((TextView) form.findViewById(R.id.tv_number)).setText(idNumber);
        ((TextView) form.findViewById(R.id.tv_bank_no)).setText("6217003320001234567");
        ((TextView) form.findViewById(R.id.tv_remain_phone)).setText("13900000000");
        // Province and city are chosen before the bank, since the bank chooser asks for a city
        // first.
        click(form, R.id.tv_address);
        choose(form, "广东省");
        choose(form, "深圳市");
        assertEquals("广东省深圳市", text(form, R.id.tv_address));
        click(form, R.id.tv_bank);
        choose(form, "中国建设银行");
        choose(form, "中国建设银行深圳福田支行");
        assertEquals("中国建设银行深圳福田支行", text(form, R.id.tv_bank));

        File photo = new File(app().getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((ViewGroup) form.findViewById(R.id.snpl_moment_add_photos)).getChildAt(0).performClick();
        // Tapping the first cell starts the photo picker; its result is fed back with the file
        // path under the picker's selected-images extra.
        Intent picker = shadowOf(form).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("cn.bingoogolapple.photopicker.EXTRA_SELECTED_IMAGES", picked));
        click(form, R.id.btnSubmit);
        // Sending is asynchronous, so the wait ends once the next screen is queued.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return next(form, T0_isOpening_activity.class);
    }

    @Test
    public void cloudsTabShowsUnsettledAndSettledAmountsBehindTheEye() throws Exception {
        // 12345 fen today shows in tv_content_money as 123.45; 50000 fen from two days ago shows
        // in tv_wait_money as 500.00.
        trade(12345, 0);
        trade(50000, 2);
        MainActivity main = tab(R.id.rb_content_fragment_cloud);
        waitFor(() -> text(main, R.id.tv_content_money).equals("123.45"));
        assertEquals("500.00", text(main, R.id.tv_wait_money));
        // The eye toggles between the masked "****" and the amounts.
        click(main, R.id.rl_img);
        assertEquals("****", text(main, R.id.tv_content_money));
        assertEquals("****", text(main, R.id.tv_wait_money));
        click(main, R.id.rl_img);
        assertEquals("123.45", text(main, R.id.tv_content_money));
    }

    @Test
    public void cloudsTabKeepsTheAmountsHiddenWhenTheEyeWasClosedBefore() throws Exception {
        // A stored "2" under clouds_eye makes the tab start masked; idling runs its posted updates
        // first.
        BaseSharedPreferences.setString(app(), "clouds_eye", "2");
        MainActivity main = tab(R.id.rb_content_fragment_cloud);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("****", text(main, R.id.tv_content_money));
        assertEquals("****", text(main, R.id.tv_wait_money));
    }

    /** Opens T0 for a merchant without card information: the open is refused and leads to the card form. */
    private static T0_register_activity cardForm(String merchantNo) throws Exception {
        merchant(merchantNo);
        T0_unable_activity unable = openD0(T0_unable_activity.class);
        // Confirming sends the open request, which the server refuses without card information.
        click(unable, R.id.confirm_button);
        waitFor(() -> shadowOf(unable).peekNextStartedActivity() != null);
        T0_isOpening_activity refused = next(unable, T0_isOpening_activity.class);
        assertEquals("审核失败", text(refused, R.id.tv_loading));
        click(refused, R.id.confirm_button);
        return next(refused, T0_register_activity.class);
    }

    @Test
    public void failedOpenRequestIsShown() throws Exception {
        merchant("852100000010");
        // Only the open request fails, and only once; the toast shows the network error.
        offline("timelystatus_open", 1);
        T0_unable_activity unable = openD0(T0_unable_activity.class);
        click(unable, R.id.confirm_button);
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankChooserAsksForTheCityWhileOnlyTheProvinceIsChosen() throws Exception {
        T0_register_activity form = cardForm("852100000006");
        click(form, R.id.tv_address);
        choose(form, "广东省");
        // Waits until the chooser's radio group checks id 1, then closes the chooser with no city
        // chosen.
        waitFor(() -> ((RadioGroup) form.findViewById(R.id.rg_container)).getCheckedRadioButtonId() == 1);
        click(form, R.id.quit);
        click(form, R.id.tv_bank);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherProvinceClearsTheAddressUntilItsCityIsChosen() throws Exception {
        T0_register_activity form = cardForm("852100000007");
        click(form, R.id.tv_address);
        choose(form, "广东省");
        choose(form, "深圳市");
        click(form, R.id.tv_address);
        // Choosing a different province drops the city already chosen, so the submit below is
        // refused for the address.
        choose(form, "北京市");
        waitFor(() -> ((RadioGroup) form.findViewById(R.id.rg_container)).getCheckedRadioButtonId() == 1);
        click(form, R.id.quit);
        click(form, R.id.btnSubmit);
        assertEquals("请选择开户地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardFormWithoutTheCardOnFileIsSent() throws Exception {
        // Every query for stored card information fails, and the form is still sent.
        offline("timelyinform4_query", Integer.MAX_VALUE);
        T0_isOpening_activity review = sendCardForm(cardForm("852100000011"), "440301199002023456");
        assertEquals("资料正在审核中", text(review, R.id.tv_loading));
    }

    @Test
    public void cardFormOpensWithDataThatHasNoReservedPhone() {
        // Only the account name is set; the reserved phone that was never set must show as empty
        // text.
        Factorinformation4_queryReturn data = new Factorinformation4_queryReturn();
        data.account_name = "王芳";
        T0_register_activity form = start(T0_register_activity.class,
                new Intent(app(), T0_register_activity.class).putExtra("content", Parcels.wrap(data)));
        assertEquals("王芳", text(form, R.id.tv_account));
        assertEquals("", text(form, R.id.tv_remain_phone));
    }

    @Test
    public void openingAsksForTheCardWhichIsReviewedAndOpensWithdrawal() throws Exception {
        T0_isOpening_activity review = sendCardForm(cardForm("852100000002"), "440301199002023456");
        assertEquals("资料正在审核中", text(review, R.id.tv_loading));
        // After the review, the same button leads to the withdrawal screen.
        openD0(T0_getMoneyOut_Activity.class);
    }

    /** The card form that the refused page's "修改资料" opens, filled in with what was sent. */
    private static T0_register_activity refusedForm(String reason) throws Exception {
        T0_isOpening_activity refused = openD0(T0_isOpening_activity.class);
        assertEquals(reason, text(refused, R.id.textView4));
        click(refused, R.id.confirm_button);
        T0_register_activity form = next(refused, T0_register_activity.class);
        BGASortableNinePhotoLayout photos = (BGASortableNinePhotoLayout) form.findViewById(R.id.snpl_moment_add_photos);
        // The refused form loads its photo back; the wait ends once exactly one is there.
        waitFor(() -> photos.getData().size() == 1);
        return form;
    }

    @Test
    public void refusedCardComesBackWithItsPhotoAndIsSentAgainUnderTheSamePhoto() throws Exception {
        // The ID number "12345" gets the card refused with the reason checked below.
        sendCardForm(cardForm("852100000003"), "12345");
        T0_register_activity form = refusedForm("身份证号格式不正确");
        assertEquals("12345", text(form, R.id.tv_number));
        ((TextView) form.findViewById(R.id.tv_number)).setText("440301199002023456");
        click(form, R.id.btnSubmit);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Sent again with a valid number, the form goes back to review and then on to withdrawal.
        assertEquals("资料正在审核中", text(next(form, T0_isOpening_activity.class), R.id.tv_loading));
        openD0(T0_getMoneyOut_Activity.class);
    }

    @Test
    public void accountScreenShowsTodaysAmountAndRecordsListEachEarlierDaysSettlement() throws Exception {
        merchant("852100000005");
        // Today 10.00, yesterday 100.00 and 200.00, three days ago 50.00, given in fen as trade()
        // takes them.
        trade(1000, 0);
        trade(10000, 1);
        trade(20000, 1);
        trade(5000, 3);
        MainActivity main = tab(R.id.rb_content_fragment_mine);
        click(main, R.id.ll_t0_test);
        T0_qingsuan_search_activity account = next(main, T0_qingsuan_search_activity.class);
        // The remaining fee shows only today's 10.00.
        waitFor(() -> text(account, R.id.tv_remain_fee).equals("10.00"));
        click(account, R.id.ll_qingsuan_list);
        T0_trade_list_activity records = next(account, T0_trade_list_activity.class);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View first = row(list, 1);
        assertEquals("自动清算", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // Row 1 sums yesterday's two trades, 100.00 + 200.00 = 300.00; row 2 is the day of the
        // 50.00 trade.
        assertEquals("300.00", ((TextView) first.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("50.00", ((TextView) row(list, 2).findViewById(R.id.tv_fee)).getText().toString());

        ((ViewGroup) records.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        // The second segment lists nothing for this merchant, so the empty text shows.
        waitFor(() -> records.findViewById(R.id.text_empty).getVisibility() == View.VISIBLE);

        // The advance list screen is started on its own, and only its toolbar title is checked.
        T0_trade_list_activity_advance advance = start(T0_trade_list_activity_advance.class, null);
        assertEquals("D0即时到账", ((TextView) advance.getToolbar().findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void accountScreenWhoseStatusQueryFailedSendsNowhere() throws Exception {
        AtomicInteger offline = offline("timelystatus_query", 1);
        T0_qingsuan_search_activity account = start(T0_qingsuan_search_activity.class, null);
        // Waiting for the counter to reach 0 ensures the failed status query happened before the
        // tap.
        waitFor(() -> offline.get() == 0);
        click(account, R.id.confirm_button);
        assertEquals("未获取到开通状态", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsPageThatFailedToLoadComesWithTheNextLoad() throws Exception {
        merchant("852100000008");
        for (int day = 1; day <= 11; day++) {
            trade(100, day);
        }
        // Starting at 0 puts the hook in place without failing anything until the counter is set.
        AtomicInteger offline = offline("settlementrecordslist", 0);
        T0_trade_list_activity records = start(T0_trade_list_activity.class, null);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The first load fills 12 items; then one page request fails, and the next loadData
        // requests it again and adds it, making 13.
        offline.set(1);
        records.loadData();
        waitFor(() -> offline.get() == 0);
        records.loadData();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void refreshAnsweredWithARefusalStopsItsSpinner() throws Exception {
        merchant("852100000009");
        trade(100, 1);
        AtomicBoolean busy = new AtomicBoolean();
        intercept(chain -> {
            // Answers pass through unchanged until busy is set; after that the body is replaced by
            // a refusal with return_code 01, result_code 02 and a message.
            Response response = chain.proceed(chain.request());
            return !busy.get() ? response : response.newBuilder().body(ResponseBody.create(response.body().contentType(),
                    "{\"return_code\":\"01\",\"result_code\":\"02\",\"return_msg\":\"系统繁忙\"}")).build();
        });
        T0_trade_list_activity records = start(T0_trade_list_activity.class, null);
        XRecyclerView list = (XRecyclerView) records.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        busy.set(true);
        list.refresh();
        waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the first child of row 0 is GONE, which the test takes as the stopped
        // spinner.
        assertEquals(View.GONE, ((ViewGroup) row(list, 0)).getChildAt(0).getVisibility());
    }

    @Test
    public void oldWithdrawalScreenChecksTheAmountFormat() {
        // Started with an empty extras bundle; an amount with three decimal places is refused with
        // the format message.
        TixianActivity screen = start(TixianActivity.class, new Intent(app(), TixianActivity.class).putExtras(new Bundle()));
        ((TextView) screen.findViewById(R.id.et_tixian_fee)).setText("1.234");
        click(screen, R.id.tixian_button);
        assertEquals("请确认格式", ShadowToast.getTextOfLatestToast());
    }
}
