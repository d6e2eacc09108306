/*
 * Fills the form on create from the "user_info" preferences and lets the avatar be replaced with
 * one image from BGAPhotoPickerActivity. Nothing is stored while editing. The overridden finish()
 * writes all three values back in one go, so any exit that goes through finish keeps the edits,
 * including the toolbar back arrow.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.telveza.lcpay.R;
import cn.telveza.lcpay.entity.UserInfoEvent;
import cn.telveza.lcpay.utils.ActivityCollector;

import com.bumptech.glide.Glide;
import com.flipboard.bottomsheet.BottomSheetLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息: avatar, nickname and sex, kept in the "user_info" preferences that Mine_Fagment reads;
 * saved and announced with a UserInfoEvent when the screen closes.
 */
public class Mine_InfoActivity extends BaseActivity {
    /**
     * Lets onActivityResult recognise the picker's answer.
     */
    private static final int REQUEST_AVATAR = 1;
    @BindView(R.id.nickname)
    EditText mNickname;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.account_iamge)
    CircleImageView mAccountIamge;
    @BindView(R.id.male)
    RadioButton mMale;
    @BindView(R.id.womale)
    RadioButton mWomale;
    @BindView(R.id.sex)
    RadioGroup mSex;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout mBottomsheet;
    private SharedPreferences settings;
    /**
     * An empty string means no avatar: showAvatar then loads nothing, and the event carries null.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_info);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.backimg);
        mToolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("个人信息");
        settings = getSharedPreferences("user_info", MODE_PRIVATE);
        mUrl = settings.getString("url", "");
        mNickname.setText(settings.getString("nick", ""));
        // Without a saved value the form defaults to male.
        mSex.check(settings.getBoolean("isman", true) ? R.id.male : R.id.womale);
        showAvatar();
        mAccountIamge.setOnClickListener(v -> startActivityForResult(
                BGAPhotoPickerActivity.newIntent(this, getCacheDir(), 1, null), REQUEST_AVATAR));
    }

    private void showAvatar() {
        if (!"".equals(mUrl)) {
            Glide.with(this).load(mUrl).crossFade().fitCenter().into(mAccountIamge);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK) {
            // Only the first selected path is kept; the new avatar shows at once but is stored
            // only when finish() runs.
            mUrl = BGAPhotoPickerActivity.getSelectedImages(data).get(0);
            showAvatar();
        }
    }

    @Override
    public void finish() {
        String nick = mNickname.getText().toString().trim();
        boolean isman = mMale.isChecked();
        // commit() writes synchronously, so the values are stored before the event is posted and
        // the screen closes.
        settings.edit().putString("url", mUrl).putString("nick", nick).putBoolean("isman", isman).commit();
        // Subscribers get null for no avatar, not the empty string kept in preferences.
        EventBus.getDefault().post(new UserInfoEvent("".equals(mUrl) ? null : mUrl, nick, isman));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity's entry from the app-wide collector.
        ActivityCollector.getActivityCollector().finishActivity(Mine_InfoActivity.class);
        super.onDestroy();
    }
}
