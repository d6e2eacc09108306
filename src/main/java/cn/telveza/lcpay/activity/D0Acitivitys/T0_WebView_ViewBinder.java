/*
 * Butter Knife entry point for T0_WebView: each bind call returns a new T0_WebView_ViewBinding as
 * the Unbinder.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_WebView_ViewBinder implements ViewBinder<T0_WebView> {
  @Override public Unbinder bind(Finder finder, T0_WebView target, Object source) {
    return new T0_WebView_ViewBinding<>(target, finder, source);
  }
}
