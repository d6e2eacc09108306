/*
 * Receives the outcome of a download: a saved file or a bitmap on success, or a bare failure
 * notice.
 */
package cn.telveza.lcpay.utils;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
