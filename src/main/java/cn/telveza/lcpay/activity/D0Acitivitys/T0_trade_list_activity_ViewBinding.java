/*
 * Binds the settlement list screen's recycler view, empty-state image and segment control, and
 * makes a debounced tap on the image call nodataRefresh. Every lookup is required, so a missing id
 * fails at construction.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class T0_trade_list_activity_ViewBinding<T extends T0_trade_list_activity> implements Unbinder {
  protected T target;

  private View textEmptyView;

  public T0_trade_list_activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
    View view = finder.findRequiredView(source, R.id.text_empty, "field 'textEmpty' and method 'nodataRefresh'");
    target.textEmpty = finder.castView(view, R.id.text_empty, "field 'textEmpty'", ImageView.class);
    textEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodataRefresh();
      }
    });
    target.segmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
  }

  /**
   * Sets the three fields and the image's click listener to null, then clears target, so a second
   * call throws IllegalStateException.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.textEmpty = null;
    target.segmentControl = null;

    textEmptyView.setOnClickListener(null);
    textEmptyView = null;

    this.target = null;
  }
}
