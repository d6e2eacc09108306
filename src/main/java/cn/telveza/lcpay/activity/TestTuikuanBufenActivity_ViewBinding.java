/*
 * Looks up four views in the source by resource id and assigns them to the target activity's
 * fields, then clears those fields on unbind so the activity stops holding the views. The
 * constructor runs first, and unbind may run only once.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class TestTuikuanBufenActivity_ViewBinding<T extends TestTuikuanBufenActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: the finder throws if a view with that id is missing or is not of the
   * requested type, and the quoted field name appears in its message.
   */
  public TestTuikuanBufenActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    target.confirmMoney = finder.findRequiredViewAsType(source, R.id.confirmMoney, "field 'confirmMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.confirmButton = null;
    target.confirmMoney = null;

    this.target = null;
  }
}
