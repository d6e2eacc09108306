/*
 * Keeps two app-wide static counters, one for push messages and one for feedback, which callers
 * add to, reset and test together.
 */
package cn.telveza.lcpay.utils;

/**
 * @Desction:推送系统变量
 */
public class NoticeUtil {
	private static int mPushNum = 0;// 收到推送的数量
	private static int mFeedbackNum = 0;

	public static int getmPushNuM() {
		return mPushNum;
	}

	public static void setmPushNum(int mPushNum) {
		NoticeUtil.mPushNum = mPushNum;
	}

	public static void addmPushNum(int mPushNum) {
		NoticeUtil.mPushNum += mPushNum;
	}

	public static int getmFeedbackNum() {
		return mFeedbackNum;
	}

	public static void setmFeedbackNum(int mFeedbackNum) {
		NoticeUtil.mFeedbackNum = mFeedbackNum;
	}

	public static void addmFeedbackNum(int mFeedbackNum) {
		NoticeUtil.mFeedbackNum += mFeedbackNum;
	}

	/**
	 * Returns true when either counter is nonzero, including a negative value left by a setter or
	 * a negative add.
	 */
	public static boolean isNotice() {

		if (mPushNum != 0 || mFeedbackNum != 0) {
			return true;
		} else {
			return false;
		}
	}

}
