/*
 * Binds six required views of Service_Pwd_Activity: the old, new and confirm password inputs, the
 * confirm button, the toolbar title and the toolbar. Each lookup fails if its id is missing from
 * the layout or the view is of another type. unbind nulls all six and the target, after which a
 * second call throws.
 */
package cn.telveza.lcpay.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;

public class Service_Pwd_Activity_ViewBinding<T extends Service_Pwd_Activity> implements Unbinder {
    protected T target;

    public Service_Pwd_Activity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.oldpassword = finder.findRequiredViewAsType(source, R.id.oldpassword, "field 'oldpassword'", EditText.class);
        target.newpassword = finder.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
        target.confirmpassword = finder.findRequiredViewAsType(source, R.id.confirmpassword, "field 'confirmpassword'", EditText.class);
        target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
        target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and calling it twice is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.oldpassword = null;
        target.newpassword = null;
        target.confirmpassword = null;
        target.confirmButton = null;
        target.toolbarTitle = null;
        target.toolbar = null;

        this.target = null;
    }
}
