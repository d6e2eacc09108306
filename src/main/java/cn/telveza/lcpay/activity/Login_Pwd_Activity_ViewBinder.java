/*
 * Gives ButterKnife a binder for Login_Pwd_Activity: bind builds a Login_Pwd_Activity_ViewBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Login_Pwd_Activity_ViewBinder
    implements ViewBinder<Login_Pwd_Activity> {
  @Override public Unbinder bind(Finder finder, Login_Pwd_Activity target, Object source) {
    return new Login_Pwd_Activity_ViewBinding<>(target, finder, source);
  }
}
