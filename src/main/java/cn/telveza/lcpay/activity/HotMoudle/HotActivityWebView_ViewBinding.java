/*
 * Wires HotActivityWebView's web view, download layout and click handler as soon as it is
 * constructed, and undoes all of it in unbind. It keeps the target and the download view so that
 * unbind can clear the target's fields and detach the listener.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class HotActivityWebView_ViewBinding<T extends HotActivityWebView> implements Unbinder {
  protected T target;

  private View llDownloadView;

  public HotActivityWebView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if wb_content is missing or is not a WebView; the quoted text only names
    // the field in that error.
    target.webview = finder.findRequiredViewAsType(source, R.id.wb_content, "field 'webview'", WebView.class);

    View view;
    view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'download_image'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    llDownloadView = view;
    // Debounced, so a rapid double tap on ll_download reaches download_image once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download_image();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; afterwards target is null and any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.webview = null;
    target.llDownload = null;

    llDownloadView.setOnClickListener(null);
    llDownloadView = null;

    this.target = null;
  }
}
