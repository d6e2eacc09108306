/*
 * Assigns each view field of an AccountMessage_Activity from the source, by resource id and
 * expected class. It keeps the target so that unbind can later clear the same six fields.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class AccountMessage_Activity_ViewBinding<T extends AccountMessage_Activity> implements Unbinder {
  protected T target;

  public AccountMessage_Activity_ViewBinding(final T target, Finder finder, Object source) {
    // Kept so that unbind can reach the same activity and detect whether it has already run.
    this.target = target;

    // The quoted field name passed with each lookup identifies the field in any error the finder
    // reports.
    target.mToolbarImageleft = finder.findRequiredViewAsType(source, R.id.toolbar_imageleft, "field 'mToolbarImageleft'", ImageView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mShanghunum = finder.findRequiredViewAsType(source, R.id.shanghunum, "field 'mShanghunum'", TextView.class);
    target.mTerminalid = finder.findRequiredViewAsType(source, R.id.terminalid, "field 'mTerminalid'", TextView.class);
    target.mShanghuname = finder.findRequiredViewAsType(source, R.id.shanghuname, "field 'mShanghuname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the first call sets target to null at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarImageleft = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mShanghunum = null;
    target.mTerminalid = null;
    target.mShanghuname = null;

    // Dropping the activity reference also marks these bindings as cleared for the check above.
    this.target = null;
  }
}
