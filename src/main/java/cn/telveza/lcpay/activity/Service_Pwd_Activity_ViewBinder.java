package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Service_Pwd_Activity_ViewBinder implements ViewBinder<Service_Pwd_Activity> {
  @Override
  public Unbinder bind(Finder finder, Service_Pwd_Activity target, Object source) {
    return new Service_Pwd_Activity_ViewBinding<>(target, finder, source);
  }
}
