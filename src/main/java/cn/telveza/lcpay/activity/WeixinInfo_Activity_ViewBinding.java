/*
 * Looks up each annotated view of a WeixinInfo_Activity through the Finder and assigns it to its
 * field, then nulls them all on unbind. The target reference is the only state: it is set in the
 * constructor and cleared by unbind, so unbind succeeds once.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class WeixinInfo_Activity_ViewBinding<T extends WeixinInfo_Activity> implements Unbinder {
  protected T target;

  public WeixinInfo_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong class, naming
    // the field in the message.
    target.mToolbarImageleft = finder.findRequiredViewAsType(source, R.id.toolbar_imageleft, "field 'mToolbarImageleft'", ImageView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mShanghuhao = finder.findRequiredViewAsType(source, R.id.shanghuhao, "field 'mShanghuhao'", TextView.class);
    target.mWeixinid = finder.findRequiredViewAsType(source, R.id.weixinid, "field 'mWeixinid'", TextView.class);
    target.mFuwuzhuangtai = finder.findRequiredViewAsType(source, R.id.fuwuzhuangtai, "field 'mFuwuzhuangtai'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarImageleft = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mShanghuhao = null;
    target.mWeixinid = null;
    target.mFuwuzhuangtai = null;

    this.target = null;
  }
}
