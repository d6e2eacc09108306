/*
 * ButterKnife view binding: the constructor finds the required wb_content WebView and stores it in
 * the target's webview field, and unbind clears that field and the target, so a second unbind
 * throws.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class LittleBao_WebView_ViewBinding<T extends LittleBao_WebView> implements Unbinder {
  protected T target;

  public LittleBao_WebView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webview = finder.findRequiredViewAsType(source, R.id.wb_content, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
