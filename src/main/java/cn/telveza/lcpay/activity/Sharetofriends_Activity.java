package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.telveza.lcpay.R;

/** 分享好友: hands a recommendation text to the share targets the user picks, then closes. */
public class Sharetofriends_Activity extends BaseActivity {

    /**
     * No layout is set. The screen finishes right after opening the chooser, so back returns to
     * the caller.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "我在用「" + getString(R.string.app_name) + "」收款，推荐给你！");
        startActivity(Intent.createChooser(share, "分享好友"));
        finish();
    }
}
