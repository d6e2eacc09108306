/*
 * Butterknife entry point for HotActivityWebView: bind passes the target and source to
 * HotActivityWebView_ViewBinding, whose constructor does all the lookups, and returns it as the
 * Unbinder.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotActivityWebView_ViewBinder implements ViewBinder<HotActivityWebView> {
    @Override
    public  Unbinder bind(Finder finder, HotActivityWebView target, Object source) {
        return new HotActivityWebView_ViewBinding<>(target, finder, source);
    }

}
