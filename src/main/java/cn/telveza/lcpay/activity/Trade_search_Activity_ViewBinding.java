/*
 * Wires the search activity's left toolbar image, title, toolbar and XRecyclerView from the
 * inflated views, and nulls all four on unbind. The constructor fills each field by id; unbind
 * clears them and then drops the target, which makes a repeated unbind throw.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Trade_search_Activity_ViewBinding<T extends Trade_search_Activity> implements Unbinder {
  protected T target;

  public Trade_search_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarImageleft = finder.findRequiredViewAsType(source, R.id.toolbar_imageleft, "field 'mToolbarImageleft'", ImageView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarImageleft = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;

    // Clearing target last keeps the null check above valid as the marker that the bindings are
    // gone.
    this.target = null;
  }
}
