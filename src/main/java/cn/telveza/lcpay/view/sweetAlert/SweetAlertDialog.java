/*
 * Dialog whose texts, type and cancel-button state are kept in fields and copied to the views by
 * update(). Setters may be called before the dialog is shown: update returns early until onCreate
 * has inflated the layout, and onCreate then applies everything stored. Both buttons go to
 * onClick, which calls the matching listener or dismisses the dialog when there is none.
 */
package cn.telveza.lcpay.view.sweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.telveza.lcpay.R;

/**
 * Alert dialog with a type mark (0 normal: none, 1 error, 3 warning), a title, a content text and
 * a confirm and an optional cancel button. A button without a listener dismisses the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    /**
     * Any other type value, such as 0, shows no icon.
     */
    public static final int ERROR_TYPE = 1;
    public static final int WARNING_TYPE = 3;

    private int mAlertType;
    private String mTitleText;
    private String mContentText;
    private String mCancelText;
    private String mConfirmText;
    private boolean mShowCancel;
    private TextView mIcon, mTitleTextView, mContentTextView;
    private Button mConfirmButton, mCancelButton;
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        mAlertType = alertType;
        // A window feature has to be requested before content is set, so this call sits in the
        // constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        mIcon = (TextView) findViewById(R.id.sweet_icon);
        mTitleTextView = (TextView) findViewById(R.id.title_text);
        mContentTextView = (TextView) findViewById(R.id.content_text);
        mConfirmButton = (Button) findViewById(R.id.confirm_button);
        mCancelButton = (Button) findViewById(R.id.cancel_button);
        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        // Applies the values stored by setters that ran before the dialog was created.
        update();
    }

    private void update() {
        // The views exist only after onCreate; until then, only the fields hold the new values.
        if (mIcon == null) {
            return;
        }
        mIcon.setVisibility(mAlertType == ERROR_TYPE || mAlertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        // The text is set even while the icon is hidden. A warning shows "!" in the accent colour
        // and an error shows "×" in red.
        mIcon.setText(mAlertType == ERROR_TYPE ? "×" : "!");
        mIcon.setTextColor(ContextCompat.getColor(getContext(), mAlertType == ERROR_TYPE ? R.color.common_red : R.color.colorAccent));
        mTitleTextView.setText(mTitleText);
        mContentTextView.setText(mContentText);
        // Null or empty content hides the content line.
        mContentTextView.setVisibility(mContentText == null || mContentText.length() == 0 ? View.GONE : View.VISIBLE);
        // A null button text keeps the layout's own label.
        if (mConfirmText != null) {
            mConfirmButton.setText(mConfirmText);
        }
        if (mCancelText != null) {
            mCancelButton.setText(mCancelText);
        }
        mCancelButton.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
    }

    public void changeAlertType(int alertType) {
        mAlertType = alertType;
        update();
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        update();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        update();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        // A non-null cancel text also shows the cancel button, and a null one hides it.
        mShowCancel = text != null;
        update();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        update();
        return this;
    }

    /**
     * Overrides the visibility set by setCancelText in either direction, depending on which call
     * comes last.
     */
    public SweetAlertDialog showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        update();
        return this;
    }

    /**
     * No update is needed, because onClick reads the listeners at click time.
     */
    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the cancel button counts as confirm.
        OnSweetClickListener listener = v == mCancelButton ? mCancelClickListener : mConfirmClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            // Without a listener the dialog just closes; a listener that wants the dialog closed
            // must dismiss it itself.
            dismiss();
        }
    }
}
