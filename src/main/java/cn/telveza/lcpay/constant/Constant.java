/*
 * Shared Accept media type and default API endpoint strings.
 */
package cn.telveza.lcpay.constant;

public interface Constant {
	String API_ACCEPT = "application/vnd.sunstripapp.v1.0+json";
	String API_ENDPOINT = "https://api.payhost.example";
}
