/*
 * Fills the seven @BindView fields of Trade_searchInner_Activity from a view source and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails
 * at once if a view is absent or of another class. unbind nulls the same seven fields and then
 * drops the target.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.progress.ProgressWheel;

// Generated code from Butter Knife. Do not modify!
public class Trade_searchInner_Activity_ViewBinding<T extends Trade_searchInner_Activity> implements Unbinder {
  /**
   * Held only until unbind, and a null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This class sits in the activity's package because it writes the package-private fields
   * directly.
   */
  public Trade_searchInner_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mGotoscan = finder.findRequiredViewAsType(source, R.id.gotoscan, "field 'mGotoscan'", ImageView.class);
    target.mCancelTvIsPriting = finder.findRequiredViewAsType(source, R.id.cancel_tv_isPriting, "field 'mCancelTvIsPriting'", TextView.class);
    target.mCancelPbIsPriting = finder.findRequiredViewAsType(source, R.id.cancel_pb_isPriting, "field 'mCancelPbIsPriting'", ProgressWheel.class);
    target.mBtBt = finder.findRequiredViewAsType(source, R.id.bt_bt, "field 'mBtBt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mContent = null;
    target.mGotoscan = null;
    target.mCancelTvIsPriting = null;
    target.mCancelPbIsPriting = null;
    target.mBtBt = null;

    this.target = null;
  }
}
