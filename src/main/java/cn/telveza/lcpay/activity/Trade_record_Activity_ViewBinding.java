/*
 * Fills each @BindView field of a Trade_record_Activity with the view of the matching id found
 * through the Finder in source, and sets them back to null in unbind. Butter Knife's
 * findRequiredViewAsType throws if a view with that id is absent. The quoted field name is only
 * used in that error message. Because the class is generic in T, it also works for subclasses of
 * the activity. Once unbind has run, the binding keeps no reference to the activity, and a second
 * unbind throws.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Trade_record_Activity_ViewBinding<T extends Trade_record_Activity> implements Unbinder {
  protected T target;

  public Trade_record_Activity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so unbind knows which activity's fields to clear. It is set to null afterwards, which
    // marks the bindings as cleared.
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", PercentLinearLayout.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.endTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", PercentLinearLayout.class);
    target.btSearch = finder.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.startTime = null;
    target.tvEndTime = null;
    target.endTime = null;
    target.btSearch = null;
    target.recyclerView = null;

    this.target = null;
  }
}
