/*
 * Gives ButterKnife the binder for Search_FragDetail_Activity: bind returns a new
 * Search_FragDetail_Activity_ViewBinding built from the target, finder and source.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Search_FragDetail_Activity_ViewBinder implements ViewBinder<Search_FragDetail_Activity> {
  @Override public Unbinder bind(Finder finder, Search_FragDetail_Activity target, Object source) {
    return new Search_FragDetail_Activity_ViewBinding<>(target, finder, source);
  }
}
