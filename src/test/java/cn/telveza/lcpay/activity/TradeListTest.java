/*
 * Tests the search tab's trade list, its filter dialog and order lookup, and refunds, against the
 * stub server's trade store. Trades are made through the same barcode-pay request the pay screen
 * builds, and the list is then read row by row through its adapter. The list's adapter position 0
 * is a header whose first child is the refresh spinner, so data row n sits at position n + 1.
 * Helpers rebuild fragment views to check behaviour after a detach and attach. Refund tests open
 * the detail and partial-refund screens with the started intent or a built extra, enter a pay code
 * or an SMS code read from the server's printed log, and then check the trade's refund_fee in the
 * store.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.activity.SearchFragments.SearchInnerFragment;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.LcpayConfig;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.fragment.Search_Fragment;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.RestUtil;
import stubserver.PayStore;
import stubserver.StubServer;

public class TradeListTest extends TestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Pays at the barcode endpoint with the request the pay screen builds; returns the trade made. */
    static PayStore.Trade pay(String payType, String authNo, int fee, String body) throws Exception {
        // The out_trade_no from the pay answer is the key under which the trade is then looked up
        // in the stub server's store, so tests can read and change its fields directly.
        String no = post(RestUtil.Method.ALPAY, LcpayMain.getPay(payType, authNo, fee, body)).get("out_trade_no").getAsString();
        return PayStore.of(server).find(no);
    }

    /** The text of a view in a data row (0 = the first) of a list. */
    static String rowText(RecyclerView list, int row, int id) {
        // Adapter position 0 is the refresh header, so data row 0 is at position 1; scrolling
        // there and idling the looper makes sure the holder is bound before its view is read.
        list.scrollToPosition(row + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return text(list.findViewHolderForAdapterPosition(row + 1).itemView, id);
    }

    /** Destroys and makes again the views of the activity's fragments of the type, as a detach and an attach do. */
    static void recreateView(FragmentActivity activity, Class<?> type) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The loop runs over a copy of the list so that the detach and attach transactions cannot
        // change the collection while it is being walked.
        for (Fragment fragment : new ArrayList<>(manager.getFragments())) {
            if (type.isInstance(fragment)) {
                // commitNow runs each transaction at once, so the fragment's view has been
                // destroyed and built again by the time this method returns.
                manager.beginTransaction().detach(fragment).commitNow();
                manager.beginTransaction().attach(fragment).commitNow();
            }
        }
    }

    /** Whether the list's refresh header shows its spinner. */
    private static boolean refreshing(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // The header is the holder at position 0; its first child is visible only while a refresh
        // is in progress.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    private static long paid() {
        // Only trades with status 01 are counted, since the default list shows paid trades only.
        return PayStore.of(server).trades().stream().filter(t -> "01".equals(t.status)).count();
    }

    private static MainActivity searchTab() {
        // setup() takes the activity through create, start and resume, so its tabs and fragments
        // exist before the search tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_content_fragment_search);
        return main;
    }

    /** Opens the search tab's filter dialog and shows its page of the given title. */
    private static MainActivity filterDialog(int tab) {
        MainActivity main = searchTab();
        click(main, R.id.left_button);
        ((TabLayout) main.findViewById(R.id.tab_FindFragment_title)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theSearchTabListsThePaidTradesNewestFirstPageByPage() throws Exception {
        // Amounts of 1 to 11 hundredths make each trade distinguishable, and the newest one is 11,
        // shown as ￥0.11.
        for (int i = 1; i <= 11; i++) {
            pay("010", "134567890123456789", i, "");
        }
        RecyclerView list = (RecyclerView) searchTab().findViewById(R.id.recyclerview);
        // 11 trades exist, yet the first page gives 12 items, which is 10 rows plus the two extra
        // items of the list.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("微信收款成功", rowText(list, 0, R.id.trade_title));
        assertEquals("￥0.11", rowText(list, 0, R.id.trade_money));
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        // Reporting the idle scroll state at the end of the list is what starts loading the next
        // page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // After the second page the list holds at most 20 rows, or all paid trades if there are
        // fewer, plus the same two extra items.
        waitFor(() -> list.getAdapter().getItemCount() == Math.min(20, paid()) + 2);
    }

    @Test
    public void theFilterDialogNarrowsTheListToTheChosenPayTypeAndDates() throws Exception {
        pay("010", "134567890123456789", 500, "");
        pay("020", "284567890123456789", 700, "");
        MainActivity main = filterDialog(0);
        click(main, R.id.cb_zhifubao);
        View filter = main.findViewById(R.id.vp_FindFragment_pager);
        filter.findViewById(R.id.start_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The date picker's confirm button is found by its text among the dialog's touchable
        // views, and clicking it keeps the date it shows, which is today.
        for (View v : picker.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) {
                v.performClick();
            }
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(filter, R.id.start_time));
        click(main, R.id.btn_sure);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
        // The expected count is taken from the store, so trades of type 020 that the data file
        // already holds are counted as well.
        long alipay = PayStore.of(server).trades().stream().filter(t -> t.pay_type.equals("020")).count();
        waitFor(() -> list.getAdapter().getItemCount() == alipay + 2);
        assertEquals("支付宝收款成功", rowText(list, 0, R.id.trade_title));
        // The newest Alipay trade is the 700 one made above, shown as ￥7.00.
        assertEquals("￥7.00", rowText(list, 0, R.id.trade_money));
    }

    @Test
    public void theSearchTabFirstListsTheTradesOfTheResetFiltersNotOfFiltersSavedBefore() throws Exception {
        StatisticsTest.daysAgo(pay("060", "911234567890123456", 200, ""), 1);
        pay("010", "134567890123456789", 130, "");
        // The saved group preference names a pay type other than the newest trade's, so a list
        // filtered by it would not start with the WeChat trade.
        BaseSharedPreferences.setString(app(), "group", "QQ支付");
        RecyclerView list = (RecyclerView) searchTab().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertEquals("微信收款成功", rowText(list, 0, R.id.trade_title));
    }

    @Test
    public void aRefusedOrFailedRefreshStopsTheSpinner() throws Exception {
        pay("010", "134567890123456789", 100, "");
        XRecyclerView list = (XRecyclerView) searchTab().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        // A token that the server no longer takes: the refresh is refused.
        LcpayConfig c = LcpayData.getLcpayConfig();
        // Every field is kept except the last one, which becomes a token the server rejects.
        LcpayData.setLcpayConfig(c.getId(), c.getMerchant_name(), c.getMerchant_no(), c.getStore_id(), c.getStore_name(),
                c.getTerminal_id(), "expired");
        list.refresh();
        // The spinner must stop even though the server refused the refresh.
        waitFor(() -> !refreshing(list));
        waitFor(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        // With the server down the refresh fails.
        int port = new URL(server.url()).getPort();
        server.stop();
        try {
            list.refresh();
            waitFor(() -> !refreshing(list));
            waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Starting again in finally keeps the server available to later tests even if a wait
            // above fails; the data file comes from the lcpay.data property, or
            // StubServer.DEFAULT_DATA when it is not set.
            server = StubServer.start(port, System.getProperty("lcpay.data", StubServer.DEFAULT_DATA));
        }
    }

    @Test
    public void theListStillEndsItsRefreshAfterItsViewWasMadeAgain() throws Exception {
        pay("010", "134567890123456789", 100, "");
        MainActivity main = searchTab();
        // The list is looked up only after the fragment's view was rebuilt, so the refresh runs on
        // the new view.
        recreateView(main, Search_Fragment.class);
        XRecyclerView list = (XRecyclerView) main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        list.refresh();
        waitFor(() -> !refreshing(list));
    }

    @Test
    public void theAllStatesFilterListsFailedTradesToo() throws Exception {
        // Setting the stored status to 02 makes the trade one that the paid-only default list
        // leaves out.
        pay("010", "134567890123456789", 370, "").status = "02";
        MainActivity main = filterDialog(0);
        click(main, R.id.cb_allstate);
        click(main, R.id.btn_sure);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
        // The row of ￥3.70 shows up only with the all-states filter, because the trade's status is
        // no longer 01.
        waitFor(() -> list.getAdapter().getItemCount() > 2 && "￥3.70".equals(rowText(list, 0, R.id.trade_money)));
    }

    @Test
    public void aScannedOrderNumberIsLookedUpAfterTheLookupPageWasMadeAgain() throws Exception {
        PayStore.Trade trade = pay("010", "134567890123456789", 420, "");
        MainActivity main = filterDialog(1);
        // The lookup page's view is rebuilt before the scan event is posted, so the result has to
        // reach the page's new view.
        recreateView(main, SearchInnerFragment.class);
        // A scan result is delivered as a Capture_Return event on the default EventBus, carrying
        // the scanned order number as its content.
        EventBusMessage scan = new EventBusMessage("Capture_Return");
        scan.setContent(trade.out_trade_no);
        EventBus.getDefault().post(scan);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
    }

    @Test
    public void leavingTheMainScreenWhileAnOrderIsLookedUpDoesNotCrash() throws Exception {
        PayStore.Trade trade = pay("010", "134567890123456789", 300, "");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // click returns the activity it was given, so the two calls open the search tab and then
        // its filter dialog.
        MainActivity main = click(click(screen.get(), R.id.rb_content_fragment_search), R.id.left_button);
        ((TabLayout) main.findViewById(R.id.tab_FindFragment_title)).getTabAt(1).select();
        ((TextView) main.findViewById(R.id.content)).setText(trade.out_trade_no);
        synchronized (PayStore.of(server)) {
            // The server answers only after the screen was closed.
            main.findViewById(R.id.bt_bt).performClick();
            screen.pause().stop().destroy();
        }
        // Waiting a full second gives the late answer time to arrive after the activity was
        // destroyed; the test fails only if that handling throws.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anOrderNumberTypedInTheLookupTabOpensThatTrade() throws Exception {
        PayStore.Trade trade = pay("010", "134567890123456789", 1250, "咖啡");
        MainActivity main = filterDialog(1);
        ((TextView) main.findViewById(R.id.content)).setText(trade.out_trade_no);
        main.findViewById(R.id.bt_bt).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The detail screen is built from the intent that the lookup started, so it gets the same
        // extras the app put in.
        Activity detail = Robolectric.buildActivity(Search_FragDetail_Activity_origin.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("咖啡", text(detail, R.id.r_01));
        assertEquals("微信支付", text(detail, R.id.r_04));
        // A total of 1250 is shown as +12.50.
        assertEquals("+12.50", text(detail, R.id.searchdetail_money));
        assertEquals(trade.out_trade_no, text(detail, R.id.b_03));
        assertEquals("支付成功", text(detail, R.id.b_05));
    }

    @Test
    public void backOnTheSearchTabBeforeTheFilterWasOpenedAsksToQuit() {
        MainActivity main = searchTab();
        // Only the key-down event is sent; the test expects the quit question without any filter
        // having been opened first.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("确定退出吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_text));
    }

    /** Opens the newest trade from the search list, refunds it with the pay code; returns the list. */
    private static RecyclerView refundWithPayCode(String payCode, PayStore.Trade trade) throws Exception {
        MainActivity main = searchTab();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        // Adapter position 1 is the first data row, that is, the newest trade.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = Robolectric.buildActivity(Search_FragDetail_Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The expected amount is derived from the trade, so 1250 becomes +12.50 and 300 becomes
        // +3.00.
        assertEquals("+" + String.format("%.2f", trade.total_fee / 100.0), text(detail, R.id.searchdetail_money));
        click(detail, R.id.cancle_button);
        ((TextView) detail.findViewById(R.id.sc_edt_input)).setText(payCode);
        click(detail, R.id.pop_confirm);
        // Any toast ends the wait, because callers check for either success or refusal.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return list;
    }

    @Test
    public void aTradeOpenedFromTheListIsRefundedAfterThePayCode() throws Exception {
        PayStore.Trade trade = pay("010", "134567890123456789", 1250, "");
        // 888888 is the pay code the stub server accepts in this test; the 123456 in the next test
        // is refused.
        RecyclerView list = refundWithPayCode("888888", trade);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // The whole total is refunded: refund_fee equals the trade's 1250.
        assertEquals(1250, trade.refund_fee);
        // The list row changes its title to the refund one, so the list refreshes after the
        // refund.
        waitFor(() -> "微信退款成功".equals(rowText(list, 0, R.id.trade_title)));
    }

    @Test
    public void aWrongPayCodeRefundsNothing() throws Exception {
        PayStore.Trade trade = pay("020", "284567890123456789", 300, "");
        refundWithPayCode("123456", trade);
        assertEquals("服务密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, trade.refund_fee);
    }

    /** Asks for the refund of part of the trade on the partial refund screen, with the SMS code. */
    private static void refundPart(PayStore.Trade trade, String yuan) throws Exception {
        TradeListQuery.ContentInfo info = new TradeListQuery.ContentInfo();
        // The screen is given only the type and order number of the trade to refund.
        info.type = "1";
        info.out_trade_no = trade.out_trade_no;
        Bundle extras = new Bundle();
        extras.putSerializable("Content1", info);
        Activity screen = Robolectric.buildActivity(TestTuikuanBufenActivity.class,
                new Intent(app(), TestTuikuanBufenActivity.class).putExtras(extras)).setup().get();
        ((TextView) screen.findViewById(R.id.confirmMoney)).setText(yuan);
        click(screen, R.id.confirm_button);
        assertEquals("13800000000", text(screen, R.id.textView5));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The stub server prints the SMS code on standard output, so output is captured until the
        // code has been printed and then restored in finally.
        System.setOut(new PrintStream(log, true));
        try {
            // Clearing the toasts makes the later wait see the toast of this code request, not one
            // from an earlier step.
            ShadowToast.reset();
            click(screen, R.id.btn_obtain_type);
            waitFor(() -> log.toString().contains("sms code"));
        } finally {
            System.setOut(out);
        }
        // The code is the six digits printed for the screen's phone number.
        Matcher code = Pattern.compile("sms code for 13800000000: (\\d{6})").matcher(log.toString());
        assertTrue(code.find());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.editText)).setText(code.group(1));
        click(screen, R.id.but_seachdeatil_sure);
        // The screen finishes after a successful refund; the refused case in the test below also
        // ends this wait.
        waitFor(screen::isFinishing);
    }

    @Test
    public void partOfATradeIsRefundedAfterTheSmsCodeButNotMoreThanIsLeft() throws Exception {
        PayStore.Trade trade = pay("010", "134567890123456789", 1250, "");
        refundPart(trade, "3.00");
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(300, trade.refund_fee);
        // After 3.00 of 12.50, only 9.50 is left (1250 - 300 = 950), so 9.51 (951) is refused and
        // refund_fee stays 300.
        refundPart(trade, "9.51");
        assertEquals("退款金额超过可退金额", ShadowToast.getTextOfLatestToast());
        assertEquals(300, trade.refund_fee);
    }

    @Test
    public void aPartialRefundWithoutAnAmountAsksForOne() {
        Bundle extras = new Bundle();
        // An empty ContentInfo and no typed amount: confirming must ask for an amount before
        // anything is sent.
        extras.putSerializable("Content1", new TradeListQuery.ContentInfo());
        Activity screen = Robolectric.buildActivity(TestTuikuanBufenActivity.class,
                new Intent(app(), TestTuikuanBufenActivity.class).putExtras(extras)).setup().get();
        click(screen, R.id.confirm_button);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }
}
