/*
 * Looks up the search activity's views, stores them in its fields and connects its two clickable
 * views to gotoList and gotoConfirm. unbind then clears those fields and listeners so the binding
 * no longer points to the activity.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class T0_qingsuan_search_activity_ViewBinding<T extends T0_qingsuan_search_activity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the list view later.
   */
  private View view2131689741;

  private View view2131689704;

  public T0_qingsuan_search_activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails immediately if the layout lacks the id, instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.ll_qingsuan_list, "field 'llQingsuanList' and method 'gotoList'");
    target.llQingsuanList = finder.castView(view, R.id.ll_qingsuan_list, "field 'llQingsuanList'", LinearLayout.class);
    view2131689741 = view;
    // The debouncing listener counts a burst of rapid taps as one, so gotoList is not started
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoList();
      }
    });
    target.tvLabel = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvRemainFee = finder.findRequiredViewAsType(source, R.id.tv_remain_fee, "field 'tvRemainFee'", TextView.class);
    target.tvFooter = finder.findRequiredViewAsType(source, R.id.tv_footer, "field 'tvFooter'", TextView.class);
    // The confirm button gets a click handler but no field, because the activity never refers to
    // it by name.
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'gotoConfirm'");
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llQingsuanList = null;
    target.tvLabel = null;
    target.tvRemainFee = null;
    target.tvFooter = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the activity.
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;

    this.target = null;
  }
}
