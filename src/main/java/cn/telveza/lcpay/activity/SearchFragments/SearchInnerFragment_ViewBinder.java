/*
 * Hands ButterKnife a binder for SearchInnerFragment: bind builds a
 * SearchInnerFragment_ViewBinding, which fills the views at once and is returned as the Unbinder.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchInnerFragment_ViewBinder implements ViewBinder<SearchInnerFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchInnerFragment target, Object source) {
    return new SearchInnerFragment_ViewBinding<>(target, finder, source);
  }
}
