/*
 * Holds fixed web addresses as static strings; GuanggaoPage_Activity picks one of three by number
 * when no linkUrl is given.
 */
package cn.telveza.lcpay.activity;

public class GuanggaoUrl {
	public static String lcsw = "http://m.company.example";
	public static String meituan = "http://e.meituan.com/m/account/login";
	public static String eleme = "https://m.ele.me/login";
	public static String dazongdianping = "https://mlogin.dianping.com/login?redir=http%3A%2F%2Fm.dianping.com%2Fmy";
}
