/*
 * Downloads the update package on a worker thread into the cache directory, then opens the system
 * installer on it. Every progress message goes through one main-thread Handler. The service stops
 * itself after an empty URL, a failed download or the installer launch.
 */
package cn.telveza.lcpay.utils;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import cn.telveza.lcpay.entity.EventBusMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads the update package from the saved "downloadurl", tells the start screen how it goes
 * (EventBusMessageFlag, on the main thread) and hands the package to the installer.
 */
public class DownLoadService extends Service {
    /**
     * Both the event posts and the installer launch go through this handler, so they run on the
     * main thread and not on the download thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = BaseSharedPreferences.getString(this, "downloadurl");
        if (url.equals("")) {
            post(EventBusMessageFlag.goOn);
            stopSelf();
            return START_NOT_STICKY;
        }
        post(EventBusMessageFlag.updateIng);
        // A fixed name in the cache directory, so each download overwrites the last one.
        File apk = new File(getCacheDir(), "update.apk");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks; read returns -1 at the end of the stream, which ends the
                // loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                post(EventBusMessageFlag.updateFail);
                stopSelf();
                return;
            }
            // Sent after try-with-resources has closed both streams, so the installer gets the
            // whole file.
            post(EventBusMessageFlag.updateConpled);
            handler.post(() -> install(apk));
        }).start();
        return START_NOT_STICKY;
    }

    private void install(File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        // NEW_TASK is required to start an activity from a service, and the read-permission flag
        // lets the installer open the content URI.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        stopSelf();
    }

    private void post(String flag) {
        handler.post(() -> EventBus.getDefault().post(new EventBusMessage(flag)));
    }
}
