package cn.telveza.lcpay.activity;

import android.app.Activity;

/** Shown while the secondary dex files are being prepared (MyApplication.waitForDexopt). */
public class LoadResActivity extends Activity {
}
