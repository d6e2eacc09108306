/*
 * Checks how a pushed message moves through the app. PushAgent.deliver hands the app a JSON
 * payload, which is stored in the MessageDataope database and shown as a system notification by
 * NotificationService. It is also flagged by the badge on the main screen, spoken by
 * SpeechSynthesizer, and opened from the notification into the message list and detail screens.
 * Each test signs in and resets the push count and the recorded speech first. The notification
 * only exists after notification() runs the service that delivery started, and speech arrives
 * asynchronously, so those checks poll or advance time.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.utils.MessageDataope;
import cn.telveza.lcpay.utils.NoticeUtil;
import cn.telveza.lcpay.utils.NotificationService;

public class PushTest extends TestSupport {

    @Before
    public void setUp() {
        signIn();
        // Zeroes the static push count so a count left by an earlier test does not carry into this
        // one.
        NoticeUtil.setmPushNum(0);
        // The spoken-text list is static too; clearing it lets assertions compare the whole list
        // with this test's messages only.
        SpeechSynthesizer.clearSpokenTexts();
    }

    private static void push(String title, String text) {
        // Title and text are pasted into the JSON unescaped, so they must not contain quotes or
        // backslashes; msgtype is always "1" here.
        PushAgent.deliver(app(), "{\"body\":{\"title\":\"" + title + "\",\"text\":\"" + text + "\"},\"extra\":{\"msgtype\":\"1\"}}");
    }

    /** Runs the notification service that the push service started, as the host would; returns its notification. */
    private static Notification notification() {
        // getNextStartedService takes the queued start intent off the queue, so call this once per
        // delivered message; startCommand then posts the notification.
        Robolectric.buildService(NotificationService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        List<Notification> all = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is the last one; an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    @Test
    public void aPaymentMessageIsStoredNotifiedBadgedAndSpoken() throws Exception {
        // The main screen exists before the push so its badge can be checked after delivery.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        push("收款通知", "微信收款12.50元");
        assertEquals("微信收款12.50元", new MessageDataope(app()).queryAllItem().get(0).getMessagecontent());
        assertEquals("收款通知", notification().extras.getString(Notification.EXTRA_TITLE));
        // The main looper is paused; idling five seconds of its clock runs what was posted to it
        // in that time, including the badge update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ReflectionHelpers.<Boolean>getField(main.redpoint.getBadgeViewHelper(), "mIsShowBadge"));
        waitFor(() -> SpeechSynthesizer.spokenTexts().contains("微信收款12.50元"));
        main.redpoint.performClick();
        assertEquals(PushMessage_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNotificationListsTheMessagesAndARowOpensItsDetailMarkedRead() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        push("结算通知", "昨日款项已结算");
        Intent tapped = shadowOf(notification().contentIntent).getSavedIntent();
        PushMessage_Activity list = Robolectric.buildActivity(PushMessage_Activity.class, tapped).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv_message);
        View row = rows.getAdapter().getView(0, null, rows);
        TextView title = row.findViewById(R.id.messagetitle);
        assertEquals("结算通知", title.getText().toString());
        // A row not yet read shows its title in black; the click below marks it read.
        assertEquals(Color.BLACK, title.getCurrentTextColor());
        rows.performItemClick(row, 0, 0);
        MessageDetail detail = Robolectric.buildActivity(MessageDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("昨日款项已结算", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The read flag is stored as the string "true", not as a boolean.
        assertEquals("true", new MessageDataope(app()).queryAllItem().get(0).getReadornot());
    }

    @Test
    public void aMessageWithoutATypeIsStillNotified() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        PushAgent.deliver(app(), "{\"body\":{\"title\":\"系统通知\",\"text\":\"今晚系统维护\"}}");
        assertEquals("系统通知", notification().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void theSettleTimeOfAStoredMessageIsReadBack() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        PushAgent.deliver(app(), "{\"body\":{\"title\":\"结算通知\",\"text\":\"款项已结算\"},\"extra\":{\"msgtype\":\"1\",\"settle_time\":\"2024-01-02\"}}");
        assertEquals("2024-01-02", new MessageDataope(app()).queryAllItem().get(0).getSettle_time());
    }

    @Test
    public void aMessageArrivingWhileAnotherIsSpokenIsSpokenAfterIt() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        push("收款通知", "支付宝收款8.00元");
        waitFor(() -> SpeechSynthesizer.spokenTexts().size() == 1);
        push("收款通知", "微信收款20.00元");
        // Idling runs the second delivery; one second later only the first text has been spoken,
        // so the second waits its turn.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        assertEquals(Arrays.asList("支付宝收款8.00元"), SpeechSynthesizer.spokenTexts());
        // Polls for up to 15 seconds until the second text has been spoken.
        for (int s = 0; s < 15 && SpeechSynthesizer.spokenTexts().size() < 2; s++) {
            Thread.sleep(1000);
        }
        assertEquals(Arrays.asList("支付宝收款8.00元", "微信收款20.00元"), SpeechSynthesizer.spokenTexts());
    }
}
