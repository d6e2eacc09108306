/*
 * Ties Hot_Activity_Detail_WebView to its binding; each bind call returns a new
 * Hot_Activity_Detail_WebView_ViewBinding, which acts as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Hot_Activity_Detail_WebView_ViewBinder implements ViewBinder<Hot_Activity_Detail_WebView> {
  @Override public Unbinder bind(Finder finder, Hot_Activity_Detail_WebView target, Object source) {
    return new Hot_Activity_Detail_WebView_ViewBinding<>(target, finder, source);
  }
}
