/*
 * Builds and posts a system notification for the PushMessage passed in the msg extra, then
 * broadcasts msg=push on the same action the push service uses. onStartCommand picks a builder
 * method from the message type. That method stores its result in the notification field, which the
 * following lines mark auto-cancel, give default sound, vibration and lights, and post. Tapping
 * the notification opens PushMessage_Activity with extras that depend on the type.
 */
package cn.telveza.lcpay.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.PushMessage_Activity;
import cn.telveza.lcpay.entity.PushMessage;

public class NotificationService extends Service {
    /**
     * Written by one of the two builder methods in every branch and read right after; it only
     * holds the latest notification.
     */
    private Notification notification;
    private PushMessage msg;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent skips all work; a non-null one must carry extras holding a PushMessage
        // under msg.
        if (intent != null) {
            msg = (PushMessage) intent.getExtras().get("msg");
            // 通知
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            CharSequence contentTitle = msg.getMessagetitle();// "消息标题";
            CharSequence contentText = msg.getMessagecontent();// "消息内容"

            String messageType = msg.getMsgtype();

            // The millisecond time cut to int serves as both the PendingIntent request code and
            // the notification id, so notifications posted in different milliseconds do not
            // replace each other.
            int requestCode = (int) System.currentTimeMillis();
            Intent intent1 = new Intent(getApplicationContext(),
                    PushMessage_Activity.class);
            PendingIntent contentItent = PendingIntent.getActivity(this,
                    requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

            if (messageType != null) {
                // Type 0 adds a non-empty link under key 123, type 1 drops the content text, and
                // type 2 adds hot-activity extras. Any other type, or a missing one, gets the
                // plain title-and-text form.
                switch (messageType) {
                    case "0":
                        if (msg.getLinkurl() != null
                                && !msg.getLinkurl().equals("")) {
                            intent1.putExtra("123", msg.getLinkurl());
                        }
                        // 附加参数后重新生成PendingIntent
                        contentItent = PendingIntent.getActivity(this,
                                requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationBuilder(contentTitle, contentText, contentItent);
                        break;
                    case "1":
                        NotificationBuilderWithoutContenttext(contentTitle, contentItent);
                        break;
                    case "2"://热门活动推送
                        // The PendingIntent made above was created before these extras; requesting
                        // it again with the same request code and FLAG_UPDATE_CURRENT replaces its
                        // extras with these.
                        intent1.putExtra("hotactivity", 2 + "");
                        intent1.putExtra("hoturl", msg.getLinkurl());
                        intent1.putExtra("hotimg", msg.getImageurl());
                        intent1.putExtra("contentid", msg.getMessagecontent());
                        // 附加参数后重新生成PendingIntent
                        contentItent = PendingIntent.getActivity(this,
                                requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationBuilder(contentTitle, contentText, contentItent);
                        break;
                    default:
                        NotificationBuilder(contentTitle, contentText, contentItent);
                        break;

                }
            } else {
                NotificationBuilder(contentTitle, contentText, contentItent);
            }

            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults = Notification.DEFAULT_ALL;
            // The request code doubles as the notification id, so a later notify with the same id
            // would replace this one.
            nm.notify(requestCode, notification);
            Intent stateintent = new Intent();
            stateintent.setAction("cn.telveza.lcpay.umeng_push");
            stateintent.putExtra("msg", "push");
            sendBroadcast(stateintent);

        }
        // Returns the start mode of the base Service implementation.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns a Binder with no methods of its own, so a bound client gets nothing to call.
        return new Binder();
    }

    private void NotificationBuilder(CharSequence contentTitle,
                                     CharSequence contentText, PendingIntent contentItent) {

        notification = new Notification.Builder(getApplicationContext())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_logo).setContentTitle(contentTitle)
                .setContentText(contentText).setContentIntent(contentItent)
                .setTicker(getString(R.string.app_name)).build();

    }

    /**
     * Same as NotificationBuilder but without content text; used for type 1.
     */
    private void NotificationBuilderWithoutContenttext(
            CharSequence contentTitle, PendingIntent contentItent) {

        notification = new Notification.Builder(getApplicationContext())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_logo).setContentTitle(contentTitle)
                .setContentIntent(contentItent)
                .setTicker(getString(R.string.app_name)).build();

    }

}
