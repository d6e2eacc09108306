/*
 * Adds only an llDownload field to Hot_Activity_Detail_WebView and inherits all of its behaviour.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.widget.LinearLayout;

import cn.telveza.lcpay.activity.Hot_Activity_Detail_WebView;

/**
 * 活动网页（"weburl"），可下载海报（"imgurl"）
 */
public class HotActivityWebView extends Hot_Activity_Detail_WebView {
    LinearLayout llDownload;
}
