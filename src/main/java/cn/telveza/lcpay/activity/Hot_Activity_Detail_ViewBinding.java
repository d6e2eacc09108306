/*
 * Binds the views of a Hot_Activity_Detail screen to its fields when the constructor runs, looking
 * each up by resource id. The click on the ll_download row is routed to the target's
 * download_image method. unbind reverses all of it: it nulls every bound field, detaches the click
 * listener and drops the target. A second unbind call throws, so each binding can be cleared only
 * once.
 */
package cn.telveza.lcpay.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class Hot_Activity_Detail_ViewBinding<T extends Hot_Activity_Detail> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View llDownloadView;

  public Hot_Activity_Detail_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so a layout change shows up at once rather than as a later null.
    target.imageHeader = finder.findRequiredViewAsType(source, R.id.image_header, "field 'imageHeader'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flWebview = finder.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
    target.tvActivityTime = finder.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'",TextView.class);
    target.wbContent = finder.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", WebView.class);
    target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'download_image'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    llDownloadView = view;
    // The debouncing listener ignores a rapid second tap, so one burst of taps starts a single
    // download_image call.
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
    // A null target means unbind already ran; the throw stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imageHeader = null;
    target.tvTitle = null;
    target.flWebview = null;
    target.tvActivityTime = null;
    target.wbContent = null;
    target.flContainer = null;
    target.llDownload = null;

    // Removing the listener is needed because the anonymous listener holds the target, and the
    // view could otherwise keep the activity alive.
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;

    this.target = null;
  }
}
