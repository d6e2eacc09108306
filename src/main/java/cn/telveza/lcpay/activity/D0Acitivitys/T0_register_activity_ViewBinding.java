/*
 * Binds the register activity's text views, input fields, submit button and photo layout to its
 * fields. Four of these views are clickable: address calls ChooseAddress, bank calls ChooseBank,
 * picture calls showPicture and submit calls subMit. Each view with a listener is also kept in a
 * private field, so unbind can remove the listeners along with the activity's view references.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.widiget.BGASortableNinePhotoLayout;

public class T0_register_activity_ViewBinding<T extends T0_register_activity> implements Unbinder {
  protected T target;

  /**
   * One of the four listener views, kept so unbind can clear its listener.
   */
  private View view2131689745;

  private View view2131689746;

  private View view2131689751;

  private View view2131689753;

  public T0_register_activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup here is required, so a layout without one of these ids fails during binding
    // instead of leaving a field null.
    target.textView7 = finder.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // tvNumber is bound as an editable field; its type check fails at bind time if the layout
    // holds a different view class.
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    View view;
    // The address view is both stored in tvAddress and wired to ChooseAddress, and the same lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'ChooseAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131689745 = view;
    // The debouncing listener lets only one of several quick taps through, so ChooseAddress runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChooseAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'ChooseBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view2131689746 = view;
    // Same pattern for the bank view, which opens ChooseBank.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChooseBank();
      }
    });
    target.textView8 = finder.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tvBankNo = finder.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", EditText.class);
    target.textView6 = finder.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvRemainPhone = finder.findRequiredViewAsType(source, R.id.tv_remain_phone, "field 'tvRemainPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_remain_picture, "field 'tvRemainPicture' and method 'showPicture'");
    target.tvRemainPicture = finder.castView(view, R.id.tv_remain_picture, "field 'tvRemainPicture'", TextView.class);
    view2131689751 = view;
    // Tapping the picture label calls showPicture on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPicture();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'subMit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131689753 = view;
    // Debouncing also keeps a fast double tap on submit from calling subMit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subMit();
      }
    });
    // The photo layout is a custom widget class from this package and is bound only as a field,
    // with no listener.
    target.snplMomentAddPhotos = finder.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twelve view fields are set to null, so the activity keeps no reference to views after
    // unbinding.
    target.textView7 = null;
    target.tvAccount = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvBank = null;
    target.textView8 = null;
    target.tvBankNo = null;
    target.textView6 = null;
    target.tvRemainPhone = null;
    target.tvRemainPicture = null;
    target.btnSubmit = null;
    target.snplMomentAddPhotos = null;

    // Each of the four stored views has its listener removed before the reference is dropped.
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;

    this.target = null;
  }
}
