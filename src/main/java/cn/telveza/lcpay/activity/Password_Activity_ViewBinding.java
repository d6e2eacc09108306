/*
 * Fills four required fields of Password_Activity (the toolbar, its title view, and the loginpwd
 * and servicepwd rows) from the layout, and fails if any view is missing or has another type.
 * unbind sets each field back to null, drops the target, and throws on a second call, so the
 * activity must unbind exactly once.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class Password_Activity_ViewBinding<T extends Password_Activity> implements Unbinder {
    protected T target;

    public Password_Activity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.loginpwd = finder.findRequiredViewAsType(source, R.id.loginpwd, "field 'loginpwd'", LinearLayout.class);
        target.servicepwd = finder.findRequiredViewAsType(source, R.id.servicepwd, "field 'servicepwd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.loginpwd = null;
        target.servicepwd = null;

        this.target = null;
    }
}
