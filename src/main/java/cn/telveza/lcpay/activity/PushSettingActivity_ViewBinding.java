/*
 * Fills PushSettingActivity's annotated view fields from source through the ButterKnife Finder and
 * clears them again on unbind. findRequiredViewAsType gets each field's name for its error text
 * when a view is missing or has the wrong type.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.zcw.togglebutton.ToggleButton;

public class PushSettingActivity_ViewBinding<T extends PushSettingActivity> implements Unbinder {
  protected T target;

  public PushSettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.first = finder.findRequiredViewAsType(source, R.id.first, "field 'first'", ToggleButton.class);
    // The layout id is spelled sencond while the field is second; the description string names the
    // field.
    target.second = finder.findRequiredViewAsType(source, R.id.sencond, "field 'second'", ToggleButton.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null after clearing every view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.first = null;
    target.second = null;
    target.startTime = null;
    target.endTime = null;
    target.confirm = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    this.target = null;
  }
}
