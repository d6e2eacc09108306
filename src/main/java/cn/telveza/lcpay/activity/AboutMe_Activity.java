/*
 * Shows an about screen whose version label is built from the installed version code, and removes
 * itself from the shared activity collector when destroyed.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.DeviceUtils;

public class AboutMe_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutme);
        TextView verson= (TextView) findViewById(R.id.version);
        int versionCode = DeviceUtils.getVersionCode(this);
        // A fixed "2." is put before the version code, so a version code of 15 is shown as "2.15".
        verson.setText("2."+versionCode);
    }

    @Override
    protected void onDestroy() {
        //销毁掉本activity的时候，从Activity管理类里面删除该activity
        ActivityCollector.getActivityCollector().finishActivity(AboutMe_Activity.class);
        super.onDestroy();
    }
}
