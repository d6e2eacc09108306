/*
 * Toolbar that inflates its own layout with a centered title, a back button, a subtitle and a
 * right-hand label. It routes the standard Toolbar title, subtitle and logo setters to those child
 * views after clearing the framework's own versions. XML attributes choose the initial back-button
 * and title/logo state, and chainable setters change it later. Back-button clicks reach an
 * OnButtonClickListener, which is dropped when the view is detached.
 */
package cn.telveza.lcpay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.Strings;
import cn.telveza.lcpay.utils.ViewUtils;

public class BaseToolbar extends Toolbar implements View.OnClickListener {
    /**
     * Receives back-button clicks. It is null until set and is cleared again on detach, which is
     * why onClick checks it.
     */
    private OnButtonClickListener listener;
    /**
     * Looked up after inflation. The first three are nulled on detach and looked up again on
     * attach, while mRightTextView keeps its reference throughout.
     */
    TextView mTitleTextView;
    Button mBackButton;
    TextView mSubTitleTextView;
    TextView mRightTextView;

    /**
     * Chains through the three-argument constructor with null attrs and style 0, so every
     * construction path runs initialize.
     */
    public BaseToolbar(Context context) {
        this(context, null);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, @Nullable AttributeSet attrs) {
        // Inflates with attachToRoot true so the layout's children become children of this
        // toolbar, which is what the findById lookups below search.
        LayoutInflater.from(context).inflate(R.layout.include_toolbar, this, true);
        mTitleTextView = ButterKnife.findById(this, android.R.id.title);
        mBackButton = ButterKnife.findById(this, R.id.actionBackButton);
        mSubTitleTextView = ButterKnife.findById(this, R.id.subTitle);
        mRightTextView = ButterKnife.findById(this, R.id.rightTitle);

        // When an attribute is absent, showBack defaults to false and the string and drawable
        // reads return null, so the fallbacks below decide the visible state.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SuncityToolbar, 0, 0);
        boolean showBack = typedArray.getBoolean(R.styleable.SuncityToolbar_showBack, false);
        String backTitle = typedArray.getString(R.styleable.SuncityToolbar_backTitle);
        String title = typedArray.getString(R.styleable.SuncityToolbar_centerTitle);
        typedArray.getString(R.styleable.SuncityToolbar_rightText);
        Drawable logo = typedArray.getDrawable(R.styleable.SuncityToolbar_titleLogo);
        // Recycled before any setter runs; the values it held are already copied into locals.
        typedArray.recycle();

        // showBack takes precedence over backTitle, so with both set the backTitle text is never
        // applied to the button.
        if (showBack) {
            showBackButton(true);
        } else if (!Strings.isBlank(backTitle)) {
            setBackButton(backTitle);
        } else {
            showBackButton(false);
        }

        // A logo takes precedence over centerTitle, so with both set only the logo goes into the
        // title view; with neither, the title view is hidden.
        if (logo != null) {
            setLogo(logo);
        } else if (!Strings.isBlank(title)) {
            setTitle(title);
        } else {
            showLogo(false);
        }

        // 背景图
        setBackgroundResource(R.drawable.bg_drawer_header);
        // Only the back button is wired to this listener, and onClick dispatches on its id.
        mBackButton.setOnClickListener(this);

    }

    /**
     * Resolves the resource and goes through the Drawable overload, so both paths share its
     * show/hide logic.
     */
    @Override
    public void setLogo(@DrawableRes int resId) {
        setLogo(ContextCompat.getDrawable(getContext(), resId));
    }

    @Override
    public void setLogo(Drawable drawable) {
        // Clears the framework's own logo so it does not appear next to the drawable placed at the
        // start of mTitleTextView. A null drawable hides the whole title view, including any title
        // text.
        super.setLogo(null);
        if (drawable != null) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(mTitleTextView, drawable, null, null, null);
            ViewUtils.setGone(mTitleTextView, false);
        } else {
            ViewUtils.setGone(mTitleTextView, true);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Passes null to the superclass so the standard Toolbar title stays empty and only
        // mTitleTextView shows the text.
        super.setTitle(null);
        mTitleTextView.setText(title);
        ViewUtils.setGone(mTitleTextView, false);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        setTitle(getContext().getString(resId));
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        // The superclass title gets colour 0 while the real colour goes to mTitleTextView, which
        // this also makes visible.
        super.setTitleTextColor(0);
        mTitleTextView.setTextColor(color);
        ViewUtils.setGone(mTitleTextView, false);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // Same split as setTitle: the framework subtitle is emptied and mSubTitleTextView shows
        // the text.
        super.setSubtitle(null);
        mSubTitleTextView.setText(subtitle);
        ViewUtils.setGone(mSubTitleTextView, false);
    }

    @Override
    public void setSubtitle(@StringRes int resId) {
        setSubtitle(getContext().getString(resId));
    }

    @Override
    public void setSubtitleTextColor(@ColorInt int color) {
        // Colour 0 goes to the framework subtitle; the real colour and visibility apply to
        // mSubTitleTextView.
        super.setSubtitleTextColor(0);
        mSubTitleTextView.setTextColor(color);
        ViewUtils.setGone(mSubTitleTextView, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-finds the views cleared in onDetachedFromWindow so the setters work again after
        // re-attach. The listener is not restored and must be set again.
        mTitleTextView = ButterKnife.findById(this, android.R.id.title);
        mBackButton = ButterKnife.findById(this, R.id.actionBackButton);
        mSubTitleTextView = ButterKnife.findById(this, R.id.subTitle);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulls the view and listener references when the toolbar leaves its window.
        super.onDetachedFromWindow();
        mTitleTextView = null;
        mSubTitleTextView = null;
        mBackButton = null;
        listener = null;
    }

    /**
     * mTitleTextView carries both the title text and the logo drawable, so this shows or hides
     * both together.
     */
    public BaseToolbar showLogo(boolean show) {
        ViewUtils.setGone(mTitleTextView, !show);
        return this;
    }

    public BaseToolbar showDefaultLogo() {
        setLogo(R.drawable.icon_logo);
        ViewUtils.setGone(mTitleTextView, false);
        return this;
    }

    public BaseToolbar showBackButton(boolean isShow) {
        ViewUtils.setGone(mBackButton, !isShow);
        return this;
    }

    /**
     * When Strings.isBlank reports the title blank, the button is hidden rather than shown with no
     * text.
     */
    public BaseToolbar setBackButton(CharSequence title) {
        if (Strings.isBlank(title)) {
            ViewUtils.setGone(mBackButton, true);
        } else {
            mBackButton.setText(title);
            ViewUtils.setGone(mBackButton, false);
        }
        return this;
    }

    /**
     * The size is taken in pixels, so callers convert dp themselves; for example, 16dp at density
     * 2 means passing 32. This also makes the button visible.
     */
    public BaseToolbar setBackButtonTxtSize(float size) {
        mBackButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        ViewUtils.setGone(mBackButton, false);
        return this;
    }

    public BaseToolbar setBackButton(@StringRes int resId) {
        setBackButton(getContext().getString(resId));
        return this;
    }

    public BaseToolbar setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseToolbar setRightText(CharSequence title) {
        mRightTextView.setText(title);
        return this;
    }

    /**
     * Ids other than the back button are ignored, and nothing happens when no listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionBackButton:
                if (listener != null) {
                    listener.onBackButtonClick(v);
                }
                break;
        }
    }

    public interface OnButtonClickListener {
        /**
         * 返回按钮被点击
         *
         * @param v
         */
        void onBackButtonClick(View v);
    }
}
