/*
 * Checks the statistics on the main screen: the day totals split by channel, the 30-day chart in
 * its money and count measures, and a chart read from a cached answer. Trades come from the stub
 * server through pay() and are backdated with daysAgo(). The totals show channel 010 under weixin
 * and 020 under zhifubao.
 */
package cn.telveza.lcpay.activity;

import static cn.telveza.lcpay.activity.TradeListTest.pay;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;
import stubserver.PayStore;

public class StatisticsTest extends TestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Moves a trade back by some days: the payment endpoints make trades now only. */
    static PayStore.Trade daysAgo(PayStore.Trade trade, int days) {
        // Calendar.add moves back whole days across month ends; the trade is changed in place and
        // returned, so calls can wrap pay().
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DATE, -days);
        trade.time = time.getTime();
        return trade;
    }

    private static List<PointValue> points(MainActivity main) {
        return ((LineChartView) main.findViewById(R.id.chart)).getLineChartData().getLines().get(0).getValues();
    }

    /**
     * Child 0 of the segment control is the money measure and child 1 the count, as the chart
     * values below show.
     */
    private static void measure(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.segment_control)).getChildAt(index).performClick();
    }

    @Test
    public void theTabShowsTheTotalsOfTheChosenDaysAndThe30DayChartInEitherMeasure() throws Exception {
        pay("010", "134567890123456789", 1250, "");
        pay("010", "134567890123456789", 250, "");
        Date twoDaysAgo = daysAgo(pay("020", "284567890123456789", 800, ""), 2).time;
        MainActivity main;
        synchronized (PayStore.of(server)) {
            // The server answers only after the measure was switched to counts.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            measure(main, 1);
        }
        waitFor(() -> !"0.00".equals(text(main, R.id.today_money)));
        // 12.50 + 2.50 = 15.00 from today's two weixin trades; the trade of two days ago falls
        // outside the default range.
        assertEquals("15.00", text(main, R.id.today_money));
        assertEquals("2", text(main, R.id.today_sum));
        assertEquals("15.00", text(main, R.id.weixin_total));
        assertEquals("0.00", text(main, R.id.zhifubao_total));
        click(main, R.id.rb_content_fragment_tongji);
        waitFor(() -> points(main).size() == 30);
        // Index 28 holds the trade of two days ago, and index 29 stays 0 despite today's two
        // trades, so the last point is yesterday.
        assertEquals(1f, points(main).get(28).getY(), 0);
        assertEquals(0f, points(main).get(29).getY(), 0);
        measure(main, 0);
        assertEquals(8f, points(main).get(28).getY(), 0);
        ((TextView) main.findViewById(R.id.tv_startTime)).setText(new SimpleDateFormat("yyyy-MM-dd").format(twoDaysAgo));
        click(main, R.id.bt_search);
        waitFor(() -> "23.00".equals(text(main, R.id.today_money)));
        assertEquals("3", text(main, R.id.today_sum));
        assertEquals("8.00", text(main, R.id.zhifubao_total));
    }

    @Test
    public void aChartAnswerOfFewerThan30DaysShowsNoTradesOnTheDaysBefore() {
        // The answer of the day before, kept for a day: a new merchant's, with two days.
        BaseSharedPreferences.setString(app(), "HelloChart", "" + System.currentTimeMillis());
        // The cached answer's first entry is drawn on the last point and the second on the one
        // before.
        BaseSharedPreferences.setString(app(), "HelloChartContent", "{\"result_code\":\"01\",\"total_list\":["
                + "{\"total_money\":\"12.50\",\"total_num\":\"1\"},{\"total_money\":\"3.00\",\"total_num\":\"2\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(30, points(main).size());
        assertEquals(12.5f, points(main).get(29).getY(), 0);
        assertEquals(3f, points(main).get(28).getY(), 0);
        // The answer covers only two days, so the chart is padded to 30 points with zeros before
        // them.
        assertEquals(0f, points(main).get(27).getY(), 0);
    }
}
