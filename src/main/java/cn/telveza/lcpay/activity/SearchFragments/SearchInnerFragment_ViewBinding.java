/*
 * Assigns SearchInnerFragment's five view fields by looking up each id in the given source with
 * the Finder, and unbind sets them back to null. The constructor does all the lookups at once, so
 * binding fails on the first required view that is missing or of another type. After unbind the
 * target is cleared, so a second unbind throws.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.progress.ProgressWheel;

public class SearchInnerFragment_ViewBinding<T extends SearchInnerFragment> implements Unbinder {
  protected T target;

  public SearchInnerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or is not of the
    // given class.
    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mGotoscan = finder.findRequiredViewAsType(source, R.id.gotoscan, "field 'mGotoscan'", ImageView.class);
    target.mCancelTvIsPriting = finder.findRequiredViewAsType(source, R.id.cancel_tv_isPriting, "field 'mCancelTvIsPriting'", TextView.class);
    target.cancelPbIsPriting = finder.findRequiredViewAsType(source, R.id.cancel_pb_isPriting, "field 'cancelPbIsPriting'", ProgressWheel.class);
    target.btBt = finder.findRequiredViewAsType(source, R.id.bt_bt, "field 'btBt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContent = null;
    target.mGotoscan = null;
    target.mCancelTvIsPriting = null;
    target.cancelPbIsPriting = null;
    target.btBt = null;

    this.target = null;
  }
}
