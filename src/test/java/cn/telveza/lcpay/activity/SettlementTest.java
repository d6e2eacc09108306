/*
 * Checks the settlement summary and its list of settled days against trades made through the stub
 * server, backdated, and with one of them partly refunded. Amounts are passed in fen, so 1250 is
 * shown as ￥12.50.
 */
package cn.telveza.lcpay.activity;

import static cn.telveza.lcpay.activity.StatisticsTest.daysAgo;
import static cn.telveza.lcpay.activity.TradeListTest.pay;
import static cn.telveza.lcpay.activity.TradeListTest.rowText;
import static cn.telveza.lcpay.activity.TradeRecordTest.refreshTellsOfAServerItCannotReach;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.utils.RestUtil;
import stubserver.PayStore;

public class SettlementTest extends TestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void theSummaryShowsTheNetPaidAmountsByStateAndOpensTheSettledDays() throws Exception {
        // Trades: 12.50 today, 3.00 one day ago, 5.00 and 2.00 three days ago, and 1.00 five days
        // ago.
        pay("010", "134567890123456789", 1250, "");
        daysAgo(pay("010", "134567890123456789", 300, ""), 1);
        PayStore.Trade refunded = daysAgo(pay("020", "284567890123456789", 500, ""), 3);
        daysAgo(pay("010", "134567890123456789", 200, ""), 3);
        PayStore.Trade oldest = daysAgo(pay("010", "134567890123456789", 100, ""), 5);
        // Refunds 1.00 of the 5.00 trade, found by its out_trade_no, which leaves 4.00 on that
        // trade.
        post(RestUtil.Method.REFUND, LcpayMain.getRefund("020", 100, refunded.out_trade_no, null));
        Activity summary = Robolectric.buildActivity(Trade_settlement_Activity.class).setup().get();
        // Today's 12.50 is unsettled and yesterday's 3.00 is settling; the settled total is 4.00 +
        // 2.00 + 1.00 = 7.00.
        waitFor(() -> "￥12.50".equals(text(summary, R.id.weiqinsuan)));
        assertEquals("￥3.00", text(summary, R.id.qingsuanzhong));
        assertEquals("￥7.00", text(summary, R.id.yiqingsuan));
        click(summary, R.id.yiqingsuan_ll);
        Activity records = Robolectric.buildActivity(Qingsuanzhong_Activity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The first row is the day three days ago, 4.00 + 2.00 = 6.00, and the next row is the
        // oldest day's 1.00.
        assertEquals(day.format(refunded.time), rowText(list, 0, R.id.settlement_date));
        assertEquals("￥6.00", rowText(list, 0, R.id.settlement_amount));
        assertEquals(day.format(oldest.time), rowText(list, 1, R.id.settlement_date));
        assertEquals("￥1.00", rowText(list, 1, R.id.settlement_amount));
    }

    @Test
    public void theSettledRecordsTellOfARefreshThatCannotReachTheServer() throws Exception {
        // The refresh failure check is shared with the trade records screen through
        // TradeRecordTest.
        refreshTellsOfAServerItCannotReach(Qingsuanzhong_Activity.class);
    }
}
