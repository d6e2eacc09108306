package cn.telveza.lcpay.activity;

import static cn.telveza.lcpay.activity.TradeListTest.pay;
import static cn.telveza.lcpay.activity.TradeListTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import stubserver.PayStore;

public class TradeRecordTest extends TestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void theRecordScreenListsTheTradesOfTheChosenDaysAndNoneOfAnEmptyDay() throws Exception {
        // The "020" trade is made last, and row 0 is expected to show its Alipay title, so the
        // newest trade comes first.
        pay("010", "134567890123456789", 100, "");
        pay("020", "284567890123456789", 200, "");
        Activity screen = Robolectric.buildActivity(Trade_record_Activity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // The unfiltered first load shows every trade the server holds, plus the two extra rows.
        waitFor(() -> list.getAdapter().getItemCount() == PayStore.of(server).trades().size() + 2);
        assertEquals("支付宝收款成功", rowText(list, 0, R.id.trade_title));
        ((TextView) screen.findViewById(R.id.tv_startTime)).setText("2020-01-01");
        ((TextView) screen.findViewById(R.id.tv_endTime)).setText("2020-01-01");
        // No trade made here falls on the chosen day, so the search leaves only the two extra
        // rows: 0 + 2 = 2.
        click(screen, R.id.bt_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theUnfilteredRecordListOpensATappedTrade() throws Exception {
        PayStore.Trade trade = pay("060", "911234567890123456", 300, "");
        Activity screen = Robolectric.buildActivity(Trade_record_Recycleview_Activity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // A count above 2 means at least one trade row has arrived.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertEquals("qq钱包收款成功", rowText(list, 0, R.id.trade_title));
        // Adapter position 1 holds the newest trade, which is the one made just above. Position 0
        // is one of the two extra rows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The detail screen receives the tapped trade as the serializable "content" extra.
        assertEquals(trade.out_trade_no, ((TradeListQuery.ContentInfo) detail.getSerializableExtra("content")).out_trade_no);
    }

    @Test
    public void theLookupScreenOpensAKnownOrderAndTellsOfAnUnknownOne() throws Exception {
        PayStore.Trade trade = pay("080", "181234567890123456", 990, "");
        Activity screen = Robolectric.buildActivity(Trade_searchInner_Activity.class).setup().get();
        TextView number = (TextView) screen.findViewById(R.id.content);
        // No trade has this number, so the lookup answers with the "订单不存在" (order not found)
        // toast.
        number.setText("20000101000000000000");
        screen.findViewById(R.id.bt_bt).performClick();
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        number.setText(trade.out_trade_no);
        screen.findViewById(R.id.bt_bt).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Search_FragDetail_Activity_origin.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Makes the server hold 11 trades or more, opens the list screen and scrolls to the end of its first page of 10, which loads more. */
    private static Activity loadMore(Class<? extends Activity> type) throws Exception {
        // Counting from the current size adds trades only while the server holds fewer than 11.
        // With 11, the list needs a second page.
        for (int i = PayStore.of(server).trades().size(); i < 11; i++) {
            pay("010", "134567890123456789", 100, "");
        }
        Activity screen = Robolectric.buildActivity(type).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // 12 = a first page of 10 trades + 2 extra rows.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // Runs the pending layout work so the footer is actually laid out before the scroll state
        // is reported.
        shadowOf(Looper.getMainLooper()).idle();
        // Called by hand so the list sees a scroll that stopped at its footer, which is what
        // starts the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        return screen;
    }

    @Test
    public void theRecordScreenSearchesFromTheFirstPageAfterLoadingMore() throws Exception {
        Activity screen = loadMore(Trade_record_Activity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // After loading more, the list holds every trade plus the two extra rows.
        waitFor(() -> list.getAdapter().getItemCount() == PayStore.of(server).trades().size() + 2);
        click(screen, R.id.bt_search);
        // The search replaces the loaded pages with its first page of 10, giving 12 again instead
        // of appending.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    /**
     * Opens the list screen with the server out of reach: each refresh tells of it with a toast
     * and ends, so the next refresh runs too.
     */
    static void refreshTellsOfAServerItCannotReach(Class<? extends Activity> type) throws Exception {
        serverUnreachable();
        try {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            XRecyclerView list = (XRecyclerView) screen.findViewById(R.id.recyclerView);
            list.refresh();
            // Toast 1 comes from the failed load at setup and toast 2 from the refresh. The latest
            // one must read "网络错误" (network error).
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
            list.refresh();
            // A third toast proves the second refresh ran, so the first one must have ended.
            waitFor(() -> ShadowToast.shownToastCount() == 3);
        } finally {
            System.setProperty("lcpay.server", server.url());
        }
    }

    @Test
    public void theRecordScreenTellsOfARefreshThatCannotReachTheServer() throws Exception {
        refreshTellsOfAServerItCannotReach(Trade_record_Activity.class);
    }

    @Test
    public void theUnfilteredRecordListEndsItsLoadMoreSpinner() throws Exception {
        Activity screen = loadMore(Trade_record_Recycleview_Activity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Taken once the second page is in: all trades + 2.
        int rows = PayStore.of(server).trades().size() + 2;
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.scrollToPosition(rows - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View footer = list.findViewHolderForAdapterPosition(rows - 1).itemView;
        // The footer's first child is hidden, so the load-more spinner stopped once no more trades
        // were left.
        assertEquals(View.GONE, ((ViewGroup) footer).getChildAt(0).getVisibility());
    }

    @Test
    public void theUnfilteredRecordListTellsOfAServerItCannotReach() throws Exception {
        serverUnreachable();
        try {
            // Only the initial load runs here, and its failure alone must produce the network
            // error toast.
            Robolectric.buildActivity(Trade_record_Recycleview_Activity.class).setup();
            waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("lcpay.server", server.url());
        }
    }
}
