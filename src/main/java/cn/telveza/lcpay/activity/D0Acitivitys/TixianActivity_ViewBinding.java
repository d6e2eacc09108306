/*
 * The constructor looks up seven views by resource id, checks each one's type, and stores it in
 * the matching field of the TixianActivity target. It keeps the target so that unbind can later
 * set those fields back to null. unbind can be called only once, and a second call throws.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class TixianActivity_ViewBinding<T extends TixianActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  public TixianActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong view type; the quoted
    // text names the field in that error.
    target.tixianyuer = finder.findRequiredViewAsType(source, R.id.tixianyuer, "field 'tixianyuer'", TextView.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb = finder.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioGroup.class);
    target.etTixianFee = finder.findRequiredViewAsType(source, R.id.et_tixian_fee, "field 'etTixianFee'", EditText.class);
    target.shouxufei = finder.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    target.tixianButton = finder.findRequiredViewAsType(source, R.id.tixian_button, "field 'tixianButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tixianyuer = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb = null;
    target.etTixianFee = null;
    target.shouxufei = null;
    target.tixianButton = null;

    // Dropping the reference lets the activity be collected and makes any later unbind call fail.
    this.target = null;
  }
}
