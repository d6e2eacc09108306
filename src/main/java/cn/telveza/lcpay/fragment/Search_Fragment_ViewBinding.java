package cn.telveza.lcpay.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Wires Search_Fragment's views. The constructor looks up the recycler view and the empty-state
 * image by id and hooks the refresh view's clicks to nodataRefresh; unbind undoes all of it and
 * may be called only once.
 */
public class Search_Fragment_ViewBinding<T extends Search_Fragment> implements Unbinder {
  protected T target;

  private View viewRefresh;

  public Search_Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", ImageView.class);
    viewRefresh = finder.findRequiredView(source, R.id.tv_refresh, "method 'nodataRefresh'");
    viewRefresh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodataRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.textEmpty = null;
    // The listener holds target, so it is removed before the reference is dropped.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;

    this.target = null;
  }
}
