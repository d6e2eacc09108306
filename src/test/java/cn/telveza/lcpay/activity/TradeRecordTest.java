package cn.telveza.lcpay.activity;

import static cn.telveza.lcpay.activity.TradeListTest.pay;
import static cn.telveza.lcpay.activity.TradeListTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
        pay("010", "134567890123456789", 100, "");
        pay("020", "284567890123456789", 200, "");
        Activity screen = Robolectric.buildActivity(Trade_record_Activity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == PayStore.of(server).trades().size() + 2);
        assertEquals("支付宝收款成功", rowText(list, 0, R.id.trade_title));
        ((TextView) screen.findViewById(R.id.tv_startTime)).setText("2020-01-01");
        ((TextView) screen.findViewById(R.id.tv_endTime)).setText("2020-01-01");
        click(screen, R.id.bt_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theUnfilteredRecordListOpensATappedTrade() throws Exception {
        PayStore.Trade trade = pay("060", "911234567890123456", 300, "");
        Activity screen = Robolectric.buildActivity(Trade_record_Recycleview_Activity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertEquals("qq钱包收款成功", rowText(list, 0, R.id.trade_title));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(trade.out_trade_no, ((TradeListQuery.ContentInfo) detail.getSerializableExtra("content")).out_trade_no);
    }

    @Test
    public void theLookupScreenOpensAKnownOrderAndTellsOfAnUnknownOne() throws Exception {
        PayStore.Trade trade = pay("080", "181234567890123456", 990, "");
        Activity screen = Robolectric.buildActivity(Trade_searchInner_Activity.class).setup().get();
        TextView number = (TextView) screen.findViewById(R.id.content);
        number.setText("20000101000000000000");
        screen.findViewById(R.id.bt_bt).performClick();
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        number.setText(trade.out_trade_no);
        screen.findViewById(R.id.bt_bt).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Search_FragDetail_Activity_origin.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
