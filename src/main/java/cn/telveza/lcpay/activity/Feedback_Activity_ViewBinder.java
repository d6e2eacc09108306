/*
 * ButterKnife entry point for Feedback_Activity: bind creates the matching ViewBinding, which
 * looks up the views at once and is returned as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Feedback_Activity_ViewBinder implements ViewBinder<Feedback_Activity> {
  @Override public Unbinder bind(Finder finder, final Feedback_Activity target, Object source) {
    return new Feedback_Activity_ViewBinding<>(target, finder, source);
  }
}
