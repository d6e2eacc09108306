/*
 * Butter Knife entry point for LittleBao_WebView: each bind call creates a new
 * LittleBao_WebView_ViewBinding and returns it as the Unbinder.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LittleBao_WebView_ViewBinder implements ViewBinder<LittleBao_WebView> {
  @Override public Unbinder bind(Finder finder, LittleBao_WebView target, Object source) {
    return new LittleBao_WebView_ViewBinding<>(target, finder, source);
  }
}
