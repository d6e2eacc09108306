/*
 * Fills the ten @BindView fields of Trade_settlement_Activity from a view source and clears them
 * on unbind. Each lookup uses findRequiredViewAsType with the field name as its description. A
 * missing id or a view of another class therefore fails during binding, before onCreate reaches
 * its toolbar setup.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

// Generated code from Butter Knife. Do not modify!
public class Trade_settlement_Activity_ViewBinding<T extends Trade_settlement_Activity> implements Unbinder {
  /**
   * Kept until unbind. The class shares the activity's package so that it can write the
   * package-private fields.
   */
  protected T target;

  public Trade_settlement_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.weiqinsuan = finder.findRequiredViewAsType(source, R.id.weiqinsuan, "field 'weiqinsuan'", TextView.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.qingsuanzhong = finder.findRequiredViewAsType(source, R.id.qingsuanzhong, "field 'qingsuanzhong'", TextView.class);
    target.qingsuanButton = finder.findRequiredViewAsType(source, R.id.qingsuanButton, "field 'qingsuanButton'", ImageView.class);
    target.qingsuanzhongLL = finder.findRequiredViewAsType(source, R.id.qingsuanzhong_LL, "field 'qingsuanzhongLL'", LinearLayout.class);
    target.yiqingsuan = finder.findRequiredViewAsType(source, R.id.yiqingsuan, "field 'yiqingsuan'", TextView.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.yiqingsuanLl = finder.findRequiredViewAsType(source, R.id.yiqingsuan_ll, "field 'yiqingsuanLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.weiqinsuan = null;
    target.imageView = null;
    target.qingsuanzhong = null;
    target.qingsuanButton = null;
    target.qingsuanzhongLL = null;
    target.yiqingsuan = null;
    target.textView2 = null;
    target.yiqingsuanLl = null;

    // Dropping the reference releases the activity and arms the double-unbind check above.
    this.target = null;
  }
}
