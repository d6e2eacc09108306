/*
 * Fills each annotated view field of a SelectingFragment by id from the given source and later
 * clears them. The constructor keeps the target and looks up every field with
 * findRequiredViewAsType, which fails if an id is missing or the view has another type. unbind
 * nulls all fields and then the target, so a second unbind throws IllegalStateException.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.MyRadioGroup;

/**
 * Generic over T so that subclasses of SelectingFragment can use the same bindings.
 */
public class SelectingFragment_ViewBinding<T extends SelectingFragment> implements Unbinder {
  protected T target;

  public SelectingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent or has
    // the wrong type.
    target.cbWeixin = finder.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", RadioButton.class);
    target.cbZhifubao = finder.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", RadioButton.class);
    target.cbQq = finder.findRequiredViewAsType(source, R.id.cb_qq, "field 'cbQq'", RadioButton.class);
    target.cbBaidu = finder.findRequiredViewAsType(source, R.id.cb_baidu, "field 'cbBaidu'", RadioButton.class);
    target.cbJingdong = finder.findRequiredViewAsType(source, R.id.cb_jingdong, "field 'cbJingdong'", RadioButton.class);
    target.cbYinglian = finder.findRequiredViewAsType(source, R.id.cb_yinglian, "field 'cbYinglian'", RadioButton.class);
    target.cbAllwaypay = finder.findRequiredViewAsType(source, R.id.cb_allwaypay, "field 'cbAllwaypay'", RadioButton.class);
    // Both group lookups require MyRadioGroup, the type that clearChecked and sureSearch walk.
    target.MyGroup = finder.findRequiredViewAsType(source, R.id.MyGroup, "field 'MyGroup'", MyRadioGroup.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", Button.class);
    target.endTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", Button.class);
    target.cbAllstate = finder.findRequiredViewAsType(source, R.id.cb_allstate, "field 'cbAllstate'", RadioButton.class);
    target.cbSuccess = finder.findRequiredViewAsType(source, R.id.cb_success, "field 'cbSuccess'", RadioButton.class);
    target.cbFail = finder.findRequiredViewAsType(source, R.id.cb_fail, "field 'cbFail'", RadioButton.class);
    target.cbChexiao = finder.findRequiredViewAsType(source, R.id.cb_chexiao, "field 'cbChexiao'", RadioButton.class);
    target.cbChexiaotrue = finder.findRequiredViewAsType(source, R.id.cb_chexiaotrue, "field 'cbChexiaotrue'", RadioButton.class);
    target.MyGroupType = finder.findRequiredViewAsType(source, R.id.MyGroupType, "field 'MyGroupType'", MyRadioGroup.class);
    target.btnReset = finder.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
    target.btnSure = finder.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared, which stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the fragment no longer holds any of the bound views.
    target.cbWeixin = null;
    target.cbZhifubao = null;
    target.cbQq = null;
    target.cbBaidu = null;
    target.cbJingdong = null;
    target.cbYinglian = null;
    target.cbAllwaypay = null;
    target.MyGroup = null;
    target.startTime = null;
    target.endTime = null;
    target.cbAllstate = null;
    target.cbSuccess = null;
    target.cbFail = null;
    target.cbChexiao = null;
    target.cbChexiaotrue = null;
    target.MyGroupType = null;
    target.btnReset = null;
    target.btnSure = null;

    // Clearing target last makes any repeat call hit the exception above.
    this.target = null;
  }
}
