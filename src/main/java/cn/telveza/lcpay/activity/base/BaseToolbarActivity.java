/*
 * Base activity that sets a shared toolbar layout, finds its toolbar and content container, then
 * inflates each subclass's own layout into that container. Subclasses supply only the layout
 * resource, through getContentLayoutRes.
 */
package cn.telveza.lcpay.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.view.BaseToolbar;

/**
 * 不带侧滑功能的activity
 */
public abstract class BaseToolbarActivity extends BaseActivity {
    BaseToolbar mSuncityToolbar;

    ImageView mImgBottomLeft;
    ImageView mImgBottomCenter;
    ImageView mImgBottomRight;
    FrameLayout mContainerContent;
    RelativeLayout mActivityMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView();

        // These lookups must come after setContentView, because the views exist only once that
        // layout is set.
        mSuncityToolbar = (BaseToolbar) ButterKnife.findById(this, R.id.toolbar);
        mContainerContent = (FrameLayout) ButterKnife.findById(this, R.id.container_content);
        mActivityMain = (RelativeLayout) ButterKnife.findById(this, R.id.activity_main);

        // Runs last because it inflates into mContainerContent, which is only set by the lookup
        // above.
        setContent();
    }

    public void setContent() {
        FrameLayout contentView = getContentView();
        // Clearing first lets setContent be called again to replace the content rather than add a
        // second copy.
        contentView.removeAllViews();
        LayoutInflater.from(this).inflate(getContentLayoutRes(), contentView);
    }

    public FrameLayout getContentView() {
        return mContainerContent;
    }

    public void setContentView() {
        setContentView(R.layout.activity_base_drawer_toolbar);

    }


    public BaseToolbar getToolbar() {
        return mSuncityToolbar;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Layout resource that setContent inflates into the content container.
     */
    public abstract int getContentLayoutRes();
}
