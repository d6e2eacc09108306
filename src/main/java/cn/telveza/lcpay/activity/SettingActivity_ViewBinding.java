/*
 * Binds a SettingActivity's settings views into its fields and clears them again, as that
 * activity's ButterKnife Unbinder. The constructor resolves each required view by id through the
 * Finder and stores it in the matching target field. unbind() nulls every one of those fields and
 * then drops the target, so it can run only once.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    /**
     * Set in the constructor and held until unbind, which sets it back to null.
     */
    protected T target;

    /**
     * Each lookup is a required one, so a layout missing any of these ids, or holding a view of
     * another type, fails here at bind time. The quoted field text names the field in that error.
     */
    public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.llShanghuInfo = finder.findRequiredViewAsType(source, R.id.ll_shanghu_info, "field 'llShanghuInfo'", PercentLinearLayout.class);
        target.llMerchantInfo = finder.findRequiredViewAsType(source, R.id.ll_merchant_info, "field 'llMerchantInfo'", PercentLinearLayout.class);
        target.llPaperManage = finder.findRequiredViewAsType(source, R.id.ll_paper_manage, "field 'llPaperManage'", PercentLinearLayout.class);
        target.llCasherManage = finder.findRequiredViewAsType(source, R.id.ll_casher_manage, "field 'llCasherManage'", PercentLinearLayout.class);
        target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llPhoneManage = finder.findRequiredViewAsType(source, R.id.ll_phone_manage, "field 'llPhoneManage'", PercentLinearLayout.class);
        target.llPswManage = finder.findRequiredViewAsType(source, R.id.ll_psw_manage, "field 'llPswManage'", PercentLinearLayout.class);
        target.llEmailManage = finder.findRequiredViewAsType(source, R.id.ll_email_manage, "field 'llEmailManage'", PercentLinearLayout.class);
        target.llLight = finder.findRequiredViewAsType(source, R.id.ll_light, "field 'llLight'", PercentLinearLayout.class);
        target.switchNew = finder.findRequiredViewAsType(source, R.id.switch_new, "field 'switchNew'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so a double unbind is reported
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llShanghuInfo = null;
        target.llMerchantInfo = null;
        target.llPaperManage = null;
        target.llCasherManage = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.llPhoneManage = null;
        target.llPswManage = null;
        target.llEmailManage = null;
        target.llLight = null;
        target.switchNew = null;

        // Cleared last, after the fields, which releases the activity and makes any later unbind
        // call throw.
        this.target = null;
    }
}
