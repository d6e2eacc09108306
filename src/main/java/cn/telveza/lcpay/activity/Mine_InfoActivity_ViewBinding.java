/*
 * Looks up the seven views of the Mine_InfoActivity layout by resource id, casts them to their
 * field types and stores them on the activity. unbind nulls the same seven fields and then the
 * target, and throws if it is called again.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

import com.flipboard.bottomsheet.BottomSheetLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Mine_InfoActivity_ViewBinding<T extends Mine_InfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so the layout must contain the nickname EditText, the
   * CircleImageView, both radio buttons, their group and the bottom sheet, or construction fails
   * and names the field.
   */
  public Mine_InfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", EditText.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAccountIamge = finder.findRequiredViewAsType(source, R.id.account_iamge, "field 'mAccountIamge'", CircleImageView.class);
    target.mMale = finder.findRequiredViewAsType(source, R.id.male, "field 'mMale'", RadioButton.class);
    target.mWomale = finder.findRequiredViewAsType(source, R.id.womale, "field 'mWomale'", RadioButton.class);
    target.mSex = finder.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", RadioGroup.class);
    target.mBottomsheet = finder.findRequiredViewAsType(source, R.id.bottomsheet, "field 'mBottomsheet'", BottomSheetLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNickname = null;
    target.mToolbar = null;
    target.mAccountIamge = null;
    target.mMale = null;
    target.mWomale = null;
    target.mSex = null;
    target.mBottomsheet = null;

    this.target = null;
  }
}
