/*
 * Finds the image, the two texts and the button of T0_isOpening_activity by id and stores them in
 * its fields, and wires the button through a debouncing listener to confirm. unbind nulls those
 * fields, detaches the listener and drops the target, so a second call throws.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class T0_isOpening_activity_ViewBinding<T extends T0_isOpening_activity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View confirmButtonView;

  public T0_isOpening_activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivWaiting = finder.findRequiredViewAsType(source, R.id.iv_waiting, "field 'ivWaiting'", ImageView.class);
    target.tvLoading = finder.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.textView4 = finder.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // Fetched untyped because the same view is cast for the field and also given the listener.
    View view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = finder.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWaiting = null;
    target.tvLoading = null;
    target.textView4 = null;
    target.confirmButton = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    this.target = null;
  }
}
