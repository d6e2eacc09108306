/*
 * Binds the activity's XRecyclerView field to the view with id recyclerView and clears it on
 * unbind; a second unbind throws because target is already null.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Trade_record_Recycleview_Activity_ViewBinding<T extends Trade_record_Recycleview_Activity> implements Unbinder {
  protected T target;

  public Trade_record_Recycleview_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the call fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
