/*
 * Binds the confirm_button view to the target's confirmButton field and routes its clicks to the
 * target's confirm method through a debouncing listener. unbind removes that listener and nulls
 * both references, so the detached view no longer calls into the activity; a second unbind throws.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class T0_unable_activity_ViewBinding<T extends T0_unable_activity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can clear the click listener set on this view.
   */
  private View confirmButtonView;

  public T0_unable_activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = finder.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    // The debouncing listener collapses a burst of rapid taps, so one burst does not run confirm
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmButton = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    this.target = null;
  }
}
