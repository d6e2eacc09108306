/*
 * Holds a version-check response: status code, message and release details.
 */
package cn.telveza.lcpay.common;

public class GetVersion {
	public String code;
	public String message;
	public Result result;
	public class Result {
		public String versionCode;
		public String versionName;
		public String downloadUrl;
		public String displayMessage;
	}
}
