/*
 * Fills every @BindView field of a Feedback_Activity from the given source, by resource id and
 * with a checked type, and clears them again on unbind. All lookups happen eagerly in the
 * constructor. findRequiredViewAsType makes a missing or wrongly typed view fail at bind time,
 * with the field name in the message. unbind may run only once, because it nulls target and a
 * second call then throws IllegalStateException.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class Feedback_Activity_ViewBinding<T extends Feedback_Activity> implements Unbinder {
  protected T target;

  public Feedback_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sugess = finder.findRequiredViewAsType(source, R.id.sugess, "field 'sugess'", Button.class);
    target.connect = finder.findRequiredViewAsType(source, R.id.connect, "field 'connect'", Button.class);
    target.sugessContent = finder.findRequiredViewAsType(source, R.id.sugess_content, "field 'sugessContent'", EditText.class);
    target.textview = finder.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.sugess = null;
    target.connect = null;
    target.sugessContent = null;
    target.textview = null;
    target.confirmButton = null;

    // Dropping the reference marks the bindings as cleared and releases the activity.
    this.target = null;
  }
}
