/*
 * Runnable that fetches the URL with OkHttp on whatever thread runs it and saves the body in the
 * public Pictures folder. It then asks the media scanner to index the file and reports the result
 * to the callback on that same thread.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载图片到手机相册（Pictures 目录），结果在下载线程上回调
 */
public class DownLoadImageService implements Runnable {
    private Context context;
    private String url;
    private ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            // A synchronous call, so run() blocks its thread until the response arrives.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            // A non-2xx status is turned into an exception, so it reaches the same failure
            // callback as an I/O error.
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code());
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // The file name is the URL's last path segment, so two URLs ending in the same name
            // write to the same file.
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            FileOutputStream out = new FileOutputStream(file);
            out.write(response.body().bytes());
            out.close();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            callBack.onDownLoadSuccess(file);
        } catch (Exception e) {
            // Every failure ends here, including one thrown by onDownLoadSuccess, and the callback
            // gets no cause.
            callBack.onDownLoadFailed();
        }
    }
}
