/*
 * ButterKnife calls bind to attach a SelectingFragment, which hands every field lookup to a new
 * SelectingFragment_ViewBinding that also serves as the Unbinder.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectingFragment_ViewBinder implements ViewBinder<SelectingFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectingFragment target, Object source) {
    return new SelectingFragment_ViewBinding<>(target, finder, source);
  }
}
