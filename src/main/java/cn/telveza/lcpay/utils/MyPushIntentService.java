/*
 * Receives Umeng push messages and, only while StaticValues.loginstatu is true, turns each one
 * into a stored PushMessage plus a system notification. onMessage parses the JSON body into a
 * UMessage, records a click statistic, then checks FeedbackPush. A feedback message only sends a
 * broadcast. Any other message has its extras copied and is inserted through MessageDataope. It
 * then bumps the NoticeUtil push count, is optionally posted to the application handler as text,
 * and is passed to NotificationService. Any exception is logged and the message is dropped.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.entity.PushMessage;

import com.umeng.fb.push.FeedbackPush;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * 友盟推送服务
 */
public class MyPushIntentService extends UmengMessageService {
    private static final String TAG = MyPushIntentService.class.getName();
    private MessageDataope dbcon;
    private String messageType = "";

    @Override
    public void onMessage(Context context, Intent intent) {
        // When logged out, the message is neither stored nor shown.
        boolean loginstatu = StaticValues.loginstatu;
        try {
            if (loginstatu) {
                String message = intent.getStringExtra("body");
                // The raw payload arrives as a JSON string in the body extra; a malformed body
                // throws and ends in the catch below.
                UMessage msg = new UMessage(new JSONObject(message));
                UmLog.d(TAG, "message=" + message); //消息体
                UmLog.d(TAG, "custom=" + msg.custom);
                UmLog.d(TAG, "=" + msg.title);
                UmLog.d(TAG, "text=" + msg.text);
                boolean isClickOrDismissed = true;//开发者需要自己去设置，如果在Notification的点击或删除事件的回调中，不需要处理，那么将其设置为false即可。
                // isClickOrDismissed is fixed to true, so only trackMsgClick ever runs.
                if (isClickOrDismissed) {
                    //自定义消息的点击统计
                    UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                } else {
                    //自定义消息的忽略统计
                    UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                }

                // A new instance is built for each message, so its constructor's version check or
                // table creation runs before the insert below.
                dbcon = new MessageDataope(this);
                // 判断是否为反馈消息
                if (FeedbackPush.getInstance(context).onFBMessage(intent)) {

                    // Receivers for this action get msg=feedback; feedback messages are not stored
                    // in the database.
                    Intent feedback_intent = new Intent();
                    feedback_intent.setAction("cn.telveza.lcpay.umeng_push");
                    feedback_intent.putExtra("msg", "feedback");
                    sendBroadcast(feedback_intent);
                } else {
                    // 处理推送消息
                    // 包括，映射为一个Notification，其它的交由Notification的点击事件接收并处理
                    // 转存推送消息
                    PushMessage singlemessage = new PushMessage();//所有信息用于展示
                    // imageurl comes from the message's own img field, while imgurl below comes
                    // from the extras map.
                    singlemessage.setImageurl(msg.img);//消息推送时可带有大图
                    singlemessage.setMessagetitle(msg.title);
                    singlemessage.setMessagecontent(msg.text);
                    // The pattern pads the hour but not the minute or second, so 09:05:07 is
                    // stored as 09:5:7.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
                    singlemessage.setMessagetimme(df.format(new Date()));
                    singlemessage.setReadornot("false");// 未读
                    // Only the four keys below are copied; other extras are ignored, and a missing
                    // key leaves that field unset.
                    for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
                        String key = entry.getKey();
                        if ("msgtype".equals(key)) {
                            String vaule = entry.getValue();
                            messageType = vaule;
                            System.out
                                    .print(">>>>>>>>>>>>>>>>>>>>>.msgtype" + vaule);
                            singlemessage.setMsgtype(vaule);
                        }
                        if ("linkurl".equals(key)) {
                            // linkurl is also written to the shared StaticValues.outtrade, so each
                            // message with a link overwrites the previous value.
                            StaticValues.outtrade = entry.getValue();
                            String vaule = entry.getValue();
                            System.out
                                    .print(">>>>>>>>>>>>>>>>>>>>>.linkurl" + vaule);
                            singlemessage.setLinkurl(vaule);
                        }
                        if ("imgurl".equals(key)) {
                            String vaule = entry.getValue();
                            System.out
                                    .print(">>>>>>>>>>>>>>>>>>>>>.imgurl" + vaule);
                            singlemessage.setImgurl(vaule);
                        }
                        if ("settle_time".equals(key)) {
                            String vaule = entry.getValue();
                            System.out
                                    .print(">>>>>>>>>>>>>>>>>>>>>.settle_time" + vaule);
                            singlemessage.setSettle_time(vaule);
                        }
                    }
                    // The insert swallows its own errors, so the count, speech and notification
                    // still follow when storing fails.
                    dbcon.insertItem(singlemessage);// 插入数据库
                    NoticeUtil.addmPushNum(1);
                    // 推送消息语音播放判定
                    String isAllowYuyin = BaseSharedPreferences.getString(getApplicationContext(), "isAllowYuyin");
                    // An empty setting counts as allowed, so speech stays on until the preference
                    // holds something other than 1.
                    if (isAllowYuyin.equals("") || isAllowYuyin.equals("1")) {
                        Message handlermsg = Message.obtain();
                        handlermsg.obj = msg.text;
                        MyApplication.getHandler().sendMessage(handlermsg);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("msg", singlemessage);
                    Intent intnet = new Intent();
                    intnet.setClass(context, NotificationService.class);
                    intnet.putExtras(bundle);
                    // The notification itself is built in NotificationService from the parcelled
                    // message.
                    context.startService(intnet);
                }
            }
        } catch (Exception e) {
            UmLog.e(TAG, e.getMessage());
        }
    }

}
