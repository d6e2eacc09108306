/*
 * Wires the views of a MainActivity layout into the activity's fields and later clears them. The
 * constructor looks up each view by its resource id through the Finder, casts it to the field's
 * type and stores it on the target. unbind sets those same fields back to null and then drops the
 * target reference, so a second unbind throws.
 */
package cn.telveza.lcpay.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.BGABadgeImageView;

/**
 * The bound on T lets one binding class serve MainActivity or any subclass; target stays set from
 * construction until unbind runs.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another type makes the Finder fail here,
   * and the quoted field name is what its error reports. So the layout must hold all five radio
   * buttons, their group, both badge image views, the drawer and the other views listed.
   */
  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFlContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRbContentFragmentShouyi = finder.findRequiredViewAsType(source, R.id.rb_content_fragment_shouyi, "field 'mRbContentFragmentShouyi'", RadioButton.class);
    target.mRbContentFragmentSearch = finder.findRequiredViewAsType(source, R.id.rb_content_fragment_search, "field 'mRbContentFragmentSearch'", RadioButton.class);
    target.mRbContentFragmentCloud = finder.findRequiredViewAsType(source, R.id.rb_content_fragment_cloud, "field 'mRbContentFragmentCloud'", RadioButton.class);
    target.mRbContentFragmentMine = finder.findRequiredViewAsType(source, R.id.rb_content_fragment_mine, "field 'mRbContentFragmentMine'", RadioButton.class);
    target.mRgContentFragment = finder.findRequiredViewAsType(source, R.id.rg_content_fragment, "field 'mRgContentFragment'", RadioGroup.class);
    target.mIdLeftMenuContainer = finder.findRequiredViewAsType(source, R.id.id_left_menu_container, "field 'mIdLeftMenuContainer'", FrameLayout.class);
    target.mIdDrawerlayout = finder.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'mIdDrawerlayout'", DrawerLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRbContentFragmentTongji = finder.findRequiredViewAsType(source, R.id.rb_content_fragment_tongji, "field 'mRbContentFragmentTongji'", RadioButton.class);
    target.toolbarImageleft = finder.findRequiredViewAsType(source, R.id.toolbar_imageleft, "field 'toolbarImageleft'", BGABadgeImageView.class);
    target.redpoint = finder.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", BGABadgeImageView.class);
    target.leftButton = finder.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so failing here keeps unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mFlContainer = null;
    target.mRbContentFragmentShouyi = null;
    target.mRbContentFragmentSearch = null;
    target.mRbContentFragmentCloud = null;
    target.mRbContentFragmentMine = null;
    target.mRgContentFragment = null;
    target.mIdLeftMenuContainer = null;
    target.mIdDrawerlayout = null;
    target.mToolbarTitle = null;
    target.mRbContentFragmentTongji = null;
    target.toolbarImageleft = null;
    target.redpoint = null;
    target.leftButton = null;

    // Clearing the reference last lets the check above catch a repeat call, and this object no
    // longer holds the activity.
    this.target = null;
  }
}
