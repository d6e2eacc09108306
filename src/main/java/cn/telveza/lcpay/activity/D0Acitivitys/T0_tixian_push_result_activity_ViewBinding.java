/*
 * Wires the withdrawal screen's views to its fields when it is constructed and undoes that in
 * unbind. The two buttons get debouncing click listeners that call btn_obtain and confirm, and
 * their views are kept so that unbind can remove those listeners. Every lookup is required, so a
 * layout missing one of the ids fails at construction.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class T0_tixian_push_result_activity_ViewBinding<T extends T0_tixian_push_result_activity> implements Unbinder {
  protected T target;

  private View obtainTypeView;

  private View confirmView;

  public T0_tixian_push_result_activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvFeeGet = finder.findRequiredViewAsType(source, R.id.tv_fee_get, "field 'tvFeeGet'", TextView.class);
    target.tvMiddleFee = finder.findRequiredViewAsType(source, R.id.tv_middle_fee, "field 'tvMiddleFee'", TextView.class);
    target.confirmpassword = finder.findRequiredViewAsType(source, R.id.confirmpassword, "field 'confirmpassword'", EditText.class);
    // One lookup serves both the button field and its click handler; castView then checks that the
    // view is a Button.
    View view = finder.findRequiredView(source, R.id.btn_obtain_type, "field 'btnObtainType' and method 'btn_obtain'");
    target.btnObtainType = finder.castView(view, R.id.btn_obtain_type, "field 'btnObtainType'", Button.class);
    obtainTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_obtain();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = finder.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  /**
   * Sets every bound field and both listeners to null, then clears target, so a second call throws
   * IllegalStateException; afterwards the activity's view fields are null, which TimeCount checks
   * for.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccount = null;
    target.tvFee = null;
    target.tvFeeGet = null;
    target.tvMiddleFee = null;
    target.confirmpassword = null;
    target.btnObtainType = null;
    target.confirmButton = null;
    target.tvPhone = null;

    obtainTypeView.setOnClickListener(null);
    obtainTypeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
