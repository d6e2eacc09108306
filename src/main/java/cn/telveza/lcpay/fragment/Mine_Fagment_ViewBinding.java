/*
 * Fills all thirteen @BindView fields of a Mine_Fagment from the source by resource ID, checking
 * that each view exists and has the declared type. No listeners are attached. Click handling is
 * set up in the fragment itself. unbind nulls those thirteen fields and releases the target.
 * Calling it again throws, so each binding may be cleared only once.
 */
package cn.telveza.lcpay.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;
import cn.telveza.lcpay.view.percentLayout.PercentRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Mine_Fagment_ViewBinding<T extends Mine_Fagment> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if the ID is absent or the view has another type.
   * Fields after a failed lookup stay unassigned.
   */
  public Mine_Fagment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mAccountIamge = finder.findRequiredViewAsType(source, R.id.account_iamge, "field 'mAccountIamge'", CircleImageView.class);
    target.mAccountName = finder.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", TextView.class);
    target.mMineInfo = finder.findRequiredViewAsType(source, R.id.mine_Info, "field 'mMineInfo'", PercentRelativeLayout.class);
    target.mLlShanghuInfo = finder.findRequiredViewAsType(source, R.id.ll_shanghu_info, "field 'mLlShanghuInfo'", PercentLinearLayout.class);
    target.mLlMerchantInfo = finder.findRequiredViewAsType(source, R.id.ll_merchant_info, "field 'mLlMerchantInfo'", PercentLinearLayout.class);
    target.mLlPaperManage = finder.findRequiredViewAsType(source, R.id.ll_paper_manage, "field 'mLlPaperManage'", PercentLinearLayout.class);
    target.mLlCasherManage = finder.findRequiredViewAsType(source, R.id.ll_casher_manage, "field 'mLlCasherManage'", PercentLinearLayout.class);
    target.mLlPswManage = finder.findRequiredViewAsType(source, R.id.ll_psw_manage, "field 'mLlPswManage'", PercentLinearLayout.class);
    target.mLlSuggestSupport = finder.findRequiredViewAsType(source, R.id.ll_suggest_support, "field 'mLlSuggestSupport'", PercentLinearLayout.class);
    target.mLlSharetofriends = finder.findRequiredViewAsType(source, R.id.ll_sharetofriends, "field 'mLlSharetofriends'", PercentLinearLayout.class);
    target.mLlAboutMe = finder.findRequiredViewAsType(source, R.id.ll_about_me, "field 'mLlAboutMe'", PercentLinearLayout.class);
    target.mLlAccountSwitch = finder.findRequiredViewAsType(source, R.id.ll_account_switch, "field 'mLlAccountSwitch'", PercentLinearLayout.class);
    // llT0Test is assigned last. Mine_Fagment depends on it being non-null when it registers click
    // listeners after binding.
    target.llT0Test = finder.findRequiredViewAsType(source, R.id.ll_t0_test, "field 'llT0Test'", PercentLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountIamge = null;
    target.mAccountName = null;
    target.mMineInfo = null;
    target.mLlShanghuInfo = null;
    target.mLlMerchantInfo = null;
    target.mLlPaperManage = null;
    target.mLlCasherManage = null;
    target.mLlPswManage = null;
    target.mLlSuggestSupport = null;
    target.mLlSharetofriends = null;
    target.mLlAboutMe = null;
    target.mLlAccountSwitch = null;
    target.llT0Test = null;

    // Dropping the target reference releases the fragment and marks this binding as cleared.
    this.target = null;
  }
}
