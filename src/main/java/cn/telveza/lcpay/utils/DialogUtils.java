/*
 * Builds a non-cancelable alert dialog and starts a 90-second timer that dismisses it. The timer
 * is kept in a static field so that a caller can cancel it before it fires.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.os.CountDownTimer;

import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

/**
 * 支付等待框：超时后自动关闭，支付成功时先取消计时
 */
public class DialogUtils {
	/**
	 * Holds only the timer from the latest showDialog call, because each call replaces it.
	 */
	private static CountDownTimer cDTimer;

	public static SweetAlertDialog showDialog(int type, Context context) {
		final SweetAlertDialog dialog = new SweetAlertDialog(context, type);
		dialog.setCancelable(false);
		cDTimer = new CountDownTimer(90 * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				dialog.dismiss();
			}
		}.start();
		return dialog;
	}

	public static CountDownTimer getcDTimer() {
		return cDTimer;
	}
}
