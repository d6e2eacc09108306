/*
 * Fills the view fields of a Search_FragDetail_Activity_origin from its layout and wires the
 * cancel button's clicks to the activity's cancelOp. Every lookup goes through the supplied Finder
 * and is cast to the field's type. The constructor stores the target and the cancel-button view,
 * which unbind later needs. unbind reverses everything: it nulls the fields, removes the click
 * listener and forgets the target, so each instance can be unbound only once.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Search_FragDetail_Activity_origin_ViewBinding<T extends Search_FragDetail_Activity_origin> implements Unbinder {
  /**
   * This is the activity being bound. A null value here means unbind has already run.
   */
  protected T target;

  /**
   * Keeps the cancel-button view solely so that its click listener can be detached in unbind.
   */
  private View view2131690130;

  /**
   * All lookups are required ones, so the layout behind source must already contain every
   * referenced id, each with a compatible view type.
   */
  public Search_FragDetail_Activity_origin_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchImg = finder.findRequiredViewAsType(source, R.id.search_img, "field 'mSearchImg'", ImageView.class);
    target.mSearchResult = finder.findRequiredViewAsType(source, R.id.search_result, "field 'mSearchResult'", TextView.class);
    target.mSearchdetailMoney = finder.findRequiredViewAsType(source, R.id.searchdetail_money, "field 'mSearchdetailMoney'", TextView.class);
    target.mAccountName = finder.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", TextView.class);
    target.mAccountIamge = finder.findRequiredViewAsType(source, R.id.account_iamge, "field 'mAccountIamge'", CircleImageView.class);
    target.mT01 = finder.findRequiredViewAsType(source, R.id.t_01, "field 'mT01'", TextView.class);
    target.mT02 = finder.findRequiredViewAsType(source, R.id.t_02, "field 'mT02'", TextView.class);
    target.mT03 = finder.findRequiredViewAsType(source, R.id.t_03, "field 'mT03'", TextView.class);
    target.mR01 = finder.findRequiredViewAsType(source, R.id.r_01, "field 'mR01'", TextView.class);
    target.mR02 = finder.findRequiredViewAsType(source, R.id.r_02, "field 'mR02'", TextView.class);
    target.mR03 = finder.findRequiredViewAsType(source, R.id.r_03, "field 'mR03'", TextView.class);
    target.mR04 = finder.findRequiredViewAsType(source, R.id.r_04, "field 'mR04'", TextView.class);
    target.mL01 = finder.findRequiredViewAsType(source, R.id.l_01, "field 'mL01'", TextView.class);
    target.mL02 = finder.findRequiredViewAsType(source, R.id.l_02, "field 'mL02'", TextView.class);
    target.mL03 = finder.findRequiredViewAsType(source, R.id.l_03, "field 'mL03'", TextView.class);
    target.mL04 = finder.findRequiredViewAsType(source, R.id.l_04, "field 'mL04'", TextView.class);
    target.mB01 = finder.findRequiredViewAsType(source, R.id.b_01, "field 'mB01'", TextView.class);
    target.mB02 = finder.findRequiredViewAsType(source, R.id.b_02, "field 'mB02'", TextView.class);
    target.mB03 = finder.findRequiredViewAsType(source, R.id.b_03, "field 'mB03'", TextView.class);
    target.mB04 = finder.findRequiredViewAsType(source, R.id.b_04, "field 'mB04'", TextView.class);
    target.mB05 = finder.findRequiredViewAsType(source, R.id.b_05, "field 'mB05'", TextView.class);
    // The cancel button is fetched as a plain View because the same reference is cast into
    // mCancleButton and is also stored for the listener below.
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'mCancleButton' and method 'cancelOp'");
    target.mCancleButton = finder.castView(view, R.id.cancle_button, "field 'mCancleButton'", Button.class);
    view2131690130 = view;
    // This debouncing ButterKnife listener routes clicks to the target's cancelOp and collapses
    // rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOp();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a repeated unbind fails here and touches no field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mSearchImg = null;
    target.mSearchResult = null;
    target.mSearchdetailMoney = null;
    target.mAccountName = null;
    target.mAccountIamge = null;
    target.mT01 = null;
    target.mT02 = null;
    target.mT03 = null;
    target.mR01 = null;
    target.mR02 = null;
    target.mR03 = null;
    target.mR04 = null;
    target.mL01 = null;
    target.mL02 = null;
    target.mL03 = null;
    target.mL04 = null;
    target.mB01 = null;
    target.mB02 = null;
    target.mB03 = null;
    target.mB04 = null;
    target.mB05 = null;
    target.mCancleButton = null;

    // The listener is detached before the view reference is released, so the button stops pointing
    // back at the activity.
    view2131690130.setOnClickListener(null);
    view2131690130 = null;

    // Nulling the target at the very end is what arms the double-unbind check above.
    this.target = null;
  }
}
