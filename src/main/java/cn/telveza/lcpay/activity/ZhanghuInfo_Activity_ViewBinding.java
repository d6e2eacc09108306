/*
 * Butter Knife binding for ZhanghuInfo_Activity. The constructor looks up each required view in
 * the source by id and stores it in the target's field, and unbind() later sets every one of those
 * fields to null. The views form a toolbar pair, then an account section and four payment sections
 * (Zhifubao, Weixin, QQ, Jingdong), each with an icon, a title layout, its text fields and an info
 * layout. The constructor runs before unbind(), and unbind() may be called only once.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class ZhanghuInfo_Activity_ViewBinding<T extends ZhanghuInfo_Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value here is how a second unbind() is
   * detected.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType throws if the id is missing from source or the view is not of the
   * given class, naming the field in its message. Lookups run in order. If R.id.iv_QQ were
   * missing, toolbarTitle through llWeixinInfo would already be set on the target when the
   * exception leaves the constructor, and no binding would be returned.
   */
  public ZhanghuInfo_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The target's fields are assigned directly, so they must not be private in
    // ZhanghuInfo_Activity. A new bound field needs a line here and a matching null in unbind().
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Account section: four text fields sit between its icon and its info layout, one more than
    // each payment section below.
    target.ivAccount = finder.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.llAccountTitle = finder.findRequiredViewAsType(source, R.id.ll_account_title, "field 'llAccountTitle'", LinearLayout.class);
    target.shanghuhao = finder.findRequiredViewAsType(source, R.id.shanghuhao, "field 'shanghuhao'", TextView.class);
    target.zhongduannum = finder.findRequiredViewAsType(source, R.id.zhongduannum, "field 'zhongduannum'", TextView.class);
    target.shanghunameonly = finder.findRequiredViewAsType(source, R.id.shanghunameonly, "field 'shanghunameonly'", TextView.class);
    target.mendianname = finder.findRequiredViewAsType(source, R.id.mendianname, "field 'mendianname'", TextView.class);
    target.llAccountInfo = finder.findRequiredViewAsType(source, R.id.ll_account_info, "field 'llAccountInfo'", LinearLayout.class);
    target.ivZhifub = finder.findRequiredViewAsType(source, R.id.iv_zhifub, "field 'ivZhifub'", ImageView.class);
    target.llZhifubaoTitle = finder.findRequiredViewAsType(source, R.id.ll_zhifubao_title, "field 'llZhifubaoTitle'", LinearLayout.class);
    target.alipayappid = finder.findRequiredViewAsType(source, R.id.alipayappid, "field 'alipayappid'", TextView.class);
    target.alipaystate = finder.findRequiredViewAsType(source, R.id.alipaystate, "field 'alipaystate'", TextView.class);
    target.alipayrate = finder.findRequiredViewAsType(source, R.id.alipayrate, "field 'alipayrate'", TextView.class);
    target.llZhifubaoInfo = finder.findRequiredViewAsType(source, R.id.ll_zhifubao_info, "field 'llZhifubaoInfo'", LinearLayout.class);
    target.ivWeixin = finder.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.llWeixinTitle = finder.findRequiredViewAsType(source, R.id.ll_weixin_title, "field 'llWeixinTitle'", LinearLayout.class);
    target.weixinshanghunum = finder.findRequiredViewAsType(source, R.id.weixinshanghunum, "field 'weixinshanghunum'", TextView.class);
    target.weixinstate = finder.findRequiredViewAsType(source, R.id.weixinstate, "field 'weixinstate'", TextView.class);
    target.weixinrate = finder.findRequiredViewAsType(source, R.id.weixinrate, "field 'weixinrate'", TextView.class);
    target.llWeixinInfo = finder.findRequiredViewAsType(source, R.id.ll_weixin_info, "field 'llWeixinInfo'", LinearLayout.class);
    target.ivQQ = finder.findRequiredViewAsType(source, R.id.iv_QQ, "field 'ivQQ'", ImageView.class);
    target.llQQTitle = finder.findRequiredViewAsType(source, R.id.ll_QQ_title, "field 'llQQTitle'", LinearLayout.class);
    target.QQshanghunum = finder.findRequiredViewAsType(source, R.id.QQshanghunum, "field 'QQshanghunum'", TextView.class);
    target.QQstate = finder.findRequiredViewAsType(source, R.id.QQstate, "field 'QQstate'", TextView.class);
    target.QQrate = finder.findRequiredViewAsType(source, R.id.QQrate, "field 'QQrate'", TextView.class);
    target.llQQInfo = finder.findRequiredViewAsType(source, R.id.ll_QQ_info, "field 'llQQInfo'", LinearLayout.class);
    target.ivJingdong = finder.findRequiredViewAsType(source, R.id.iv_jingdong, "field 'ivJingdong'", ImageView.class);
    target.llJingdongTitle = finder.findRequiredViewAsType(source, R.id.ll_jingdong_title, "field 'llJingdongTitle'", LinearLayout.class);
    target.jingdong = finder.findRequiredViewAsType(source, R.id.jingdong, "field 'jingdong'", TextView.class);
    target.jingdongstate = finder.findRequiredViewAsType(source, R.id.jingdongstate, "field 'jingdongstate'", TextView.class);
    target.jingdongrate = finder.findRequiredViewAsType(source, R.id.jingdongrate, "field 'jingdongrate'", TextView.class);
    target.llJingdongInfo = finder.findRequiredViewAsType(source, R.id.ll_jingdong_info, "field 'llJingdongInfo'", LinearLayout.class);
  }

  @Override public void unbind() {
    // The field is read into a local so the null check and all the clears act on the same
    // reference.
    T target = this.target;
    // A second unbind() fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so the activity no longer refers to
    // these views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAccount = null;
    target.llAccountTitle = null;
    target.shanghuhao = null;
    target.zhongduannum = null;
    target.shanghunameonly = null;
    target.mendianname = null;
    target.llAccountInfo = null;
    target.ivZhifub = null;
    target.llZhifubaoTitle = null;
    target.alipayappid = null;
    target.alipaystate = null;
    target.alipayrate = null;
    target.llZhifubaoInfo = null;
    target.ivWeixin = null;
    target.llWeixinTitle = null;
    target.weixinshanghunum = null;
    target.weixinstate = null;
    target.weixinrate = null;
    target.llWeixinInfo = null;
    target.ivQQ = null;
    target.llQQTitle = null;
    target.QQshanghunum = null;
    target.QQstate = null;
    target.QQrate = null;
    target.llQQInfo = null;
    target.ivJingdong = null;
    target.llJingdongTitle = null;
    target.jingdong = null;
    target.jingdongstate = null;
    target.jingdongrate = null;
    target.llJingdongInfo = null;

    // Cleared last, so if this point is reached every field has been nulled and any later unbind()
    // call throws.
    this.target = null;
  }
}
