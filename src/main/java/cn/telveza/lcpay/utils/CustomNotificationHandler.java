package cn.telveza.lcpay.utils;

import com.umeng.message.UmengMessageHandler;

/** The push messages' handler: Umeng's own notification handling. */
public class CustomNotificationHandler extends UmengMessageHandler {
}
