/*
 * Looks up the required segment_control view as a SegmentControl and assigns it to the target's
 * segmentControl field; findRequiredViewAsType fails if the view is missing or is of another type.
 * unbind nulls the field and the target, so it can run only once.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.sevenheaven.segmentcontrol.SegmentControl;

public class T0_trade_list_activity_advance_ViewBinding<T extends T0_trade_list_activity_advance> implements Unbinder {
  protected T target;

  public T0_trade_list_activity_advance_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.segmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.segmentControl = null;

    this.target = null;
  }
}
