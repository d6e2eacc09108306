/*
 * Butter Knife binding for ZhifubaoInfo_Activity: the constructor fills its five view fields from
 * the source by id, and unbind() nulls them again.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class ZhifubaoInfo_Activity_ViewBinding<T extends ZhifubaoInfo_Activity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing or the view is the wrong type. Fields looked up before
   * a failure stay set on the target.
   */
  public ZhifubaoInfo_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarImageleft = finder.findRequiredViewAsType(source, R.id.toolbar_imageleft, "field 'mToolbarImageleft'", ImageView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mZhifubaoid = finder.findRequiredViewAsType(source, R.id.zhifubaoid, "field 'mZhifubaoid'", TextView.class);
    target.mFuwuzhuangtai = finder.findRequiredViewAsType(source, R.id.fuwuzhuangtai, "field 'mFuwuzhuangtai'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. this.target is cleared last, after all five
   * fields.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarImageleft = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mZhifubaoid = null;
    target.mFuwuzhuangtai = null;

    this.target = null;
  }
}
