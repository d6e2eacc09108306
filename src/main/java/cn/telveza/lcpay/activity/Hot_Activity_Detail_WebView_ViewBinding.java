/*
 * Binds the WebView field of Hot_Activity_Detail_WebView and sends taps on the ll_download view,
 * debounced, to download_image. unbind nulls the field, removes the listener and drops the target.
 * Calling it twice throws.
 */
package cn.telveza.lcpay.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class Hot_Activity_Detail_WebView_ViewBinding<T extends Hot_Activity_Detail_WebView>
    implements Unbinder {
  protected T target;

  private View llDownloadView;

  public Hot_Activity_Detail_WebView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webview = finder.findRequiredViewAsType(source, R.id.wb_content, "field 'webview'",
        WebView.class);

    View view;
    // The download row is looked up but not stored on the target, so only this binding keeps it,
    // for unbind.
    view = finder.findRequiredView(source, R.id.ll_download, "method 'download_image'");
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.download_image();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    // Clearing the listener releases its reference to the target activity.
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;

    this.target = null;
  }
}
