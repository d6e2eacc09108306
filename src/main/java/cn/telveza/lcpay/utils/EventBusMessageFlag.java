/*
 * String flags carried in EventBusMessage, which listeners compare by value. DownLoadService posts
 * goOn and the three update flags.
 */
package cn.telveza.lcpay.utils;

public class EventBusMessageFlag {
    public static final String updateIng = "updateIng";
    public static final String updateConpled = "updateConpled";
    public static final String updateFail = "updateFail";
    public static final String goOn = "goOn";
    public static final String Search_Fragment_refresh = "Search_Fragment_refresh";
    public static final String CarmeraNeed = "CarmeraNeed";
}
