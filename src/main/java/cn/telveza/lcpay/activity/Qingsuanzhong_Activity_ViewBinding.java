/*
 * Assigns three required views of Qingsuanzhong_Activity to the target's fields in the
 * constructor: the recyclerView list as an XRecyclerView, the toolbar and its title. unbind nulls
 * all three and the target, and a second call throws IllegalStateException.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Qingsuanzhong_Activity_ViewBinding<T extends Qingsuanzhong_Activity> implements Unbinder {
  protected T target;

  public Qingsuanzhong_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;

    this.target = null;
  }
}
