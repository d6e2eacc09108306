/*
 * Hands the finder, target fragment and view source to a new Search_Fragment_ViewBinding and
 * returns it as the Unbinder.
 */
package cn.telveza.lcpay.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Search_Fragment_ViewBinder implements ViewBinder<Search_Fragment> {
  @Override public Unbinder bind(Finder finder, Search_Fragment target, Object source) {
    return new Search_Fragment_ViewBinding<>(target, finder, source);
  }
}
