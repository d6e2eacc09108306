/*
 * Lets ButterKnife bind a Hot_Activity_Detail by returning a new Hot_Activity_Detail_ViewBinding
 * for the given target, finder and source as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Hot_Activity_Detail_ViewBinder implements ViewBinder<Hot_Activity_Detail> {
  @Override
  public Unbinder bind(Finder finder, Hot_Activity_Detail target, Object source) {
    return new Hot_Activity_Detail_ViewBinding<>(target, finder, source);
  }
}
