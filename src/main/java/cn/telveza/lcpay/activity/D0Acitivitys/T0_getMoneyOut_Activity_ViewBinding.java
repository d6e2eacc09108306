/*
 * Finds each bound view of T0_getMoneyOut_Activity by id, casts it to the field's type and stores
 * it in the activity, and gives the submit button a debouncing click listener that calls confirm.
 * unbind undoes this by nulling every field, detaching the listener and dropping the target, so a
 * second unbind throws.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class T0_getMoneyOut_Activity_ViewBinding<T extends T0_getMoneyOut_Activity> implements Unbinder {
  /**
   * Cleared by unbind, and this null value is what makes a second unbind call fail.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the button.
   */
  private View tixianButtonView;

  public T0_getMoneyOut_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tixianyuer = finder.findRequiredViewAsType(source, R.id.tixianyuer, "field 'tixianyuer'", TextView.class);
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.accountSub = finder.findRequiredViewAsType(source, R.id.account_sub, "field 'accountSub'", TextView.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb = finder.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioGroup.class);
    target.etTixianFee = finder.findRequiredViewAsType(source, R.id.et_tixian_fee, "field 'etTixianFee'", EditText.class);
    target.shouxufei = finder.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    // The view is fetched untyped because it is used twice, once cast to Button for the field and
    // once to attach the listener; the description names both the field and the method for the
    // error message if the id is missing.
    View view = finder.findRequiredView(source, R.id.tixian_button, "field 'tixianButton' and method 'confirm'");
    target.tixianButton = finder.castView(view, R.id.tixian_button, "field 'tixianButton'", Button.class);
    tixianButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so confirm does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
    target.cbLeft = finder.findRequiredViewAsType(source, R.id.cb_left, "field 'cbLeft'", CheckBox.class);
    target.tvWeb = finder.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tixianyuer = null;
    target.tvBankName = null;
    target.accountSub = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb = null;
    target.etTixianFee = null;
    target.shouxufei = null;
    target.tixianButton = null;
    target.cbLeft = null;
    target.tvWeb = null;

    tixianButtonView.setOnClickListener(null);
    tixianButtonView = null;

    this.target = null;
  }
}
