/*
 * Binds the views of a Clouds_Fagment into its fields by resource ID and hooks three of them to
 * the fragment's click methods. The constructor does all lookups and listener wiring at once, and
 * unbind reverses it. Each lookup is "required", so a layout missing one of these IDs, or holding
 * a view of the wrong type, fails during construction. Fragment fields stay filled until unbind,
 * which may be called only once per instance. Calling it a second time throws.
 */
package cn.telveza.lcpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

/**
 * Generic over T so that a subclass of Clouds_Fagment can reuse the same field assignments.
 */
public class Clouds_Fagment_ViewBinding<T extends Clouds_Fagment> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a view that received a click listener, so unbind can detach
   * that listener later. The fragment field for the same view is nulled separately.
   */
  private View view2131689880;

  private View view2131689885;

  private View view2131689886;

  public Clouds_Fagment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLabel = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.ivEye = finder.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    // The view is fetched untyped first because it is needed twice: once cast into the rlImg
    // field, and once as the listener host.
    view = finder.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'changeEyes'");
    target.rlImg = finder.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view2131689880 = view;
    // The debouncing listener ignores clicks that follow too quickly after an earlier one, so a
    // double tap runs changeEyes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeEyes();
      }
    });
    target.tvContentMoney = finder.findRequiredViewAsType(source, R.id.tv_content_money, "field 'tvContentMoney'", TextView.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.btnOpenD0 = finder.findRequiredViewAsType(source, R.id.btn_open_d0, "field 'btnOpenD0'", Button.class);
    // This uses the same fetch, cast, store and listen pattern as rlImg, here routing clicks to
    // queryD0.
    view = finder.findRequiredView(source, R.id.btn_query_d0, "field 'btnQueryD0' and method 'queryD0'");
    target.btnQueryD0 = finder.castView(view, R.id.btn_query_d0, "field 'btnQueryD0'", Button.class);
    view2131689885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryD0();
      }
    });
    // This is the third and last clickable view, routed to gotoXiaoBao. The remaining views are
    // bound without listeners.
    view = finder.findRequiredView(source, R.id.btn_little_bao_d0, "field 'btnLittleBaoD0' and method 'gotoXiaoBao'");
    target.btnLittleBaoD0 = finder.castView(view, R.id.btn_little_bao_d0, "field 'btnLittleBaoD0'", Button.class);
    view2131689886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoXiaoBao();
      }
    });
    target.btnWaitD0 = finder.findRequiredViewAsType(source, R.id.btn_wait_d0, "field 'btnWaitD0'", Button.class);
    target.tvWaitMoney = finder.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a second unbind fail instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLabel = null;
    target.ivEye = null;
    target.rlImg = null;
    target.tvContentMoney = null;
    target.rlTop = null;
    target.btnOpenD0 = null;
    target.btnQueryD0 = null;
    target.btnLittleBaoD0 = null;
    target.btnWaitD0 = null;
    target.tvWaitMoney = null;

    // Listeners are removed from the stored views because each anonymous listener captures target.
    // Views that outlive the binding would otherwise still call into the fragment.
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
    view2131689886.setOnClickListener(null);
    view2131689886 = null;

    // Clearing target marks this binding as finished and arms the guard above.
    this.target = null;
  }
}
