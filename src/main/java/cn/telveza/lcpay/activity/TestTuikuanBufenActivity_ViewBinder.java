/*
 * Gives ButterKnife the binder for TestTuikuanBufenActivity: each bind creates a
 * TestTuikuanBufenActivity_ViewBinding from the given finder and source.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestTuikuanBufenActivity_ViewBinder implements ViewBinder<TestTuikuanBufenActivity> {
    @Override
    public Unbinder bind(Finder finder, TestTuikuanBufenActivity target, Object source) {
        return new TestTuikuanBufenActivity_ViewBinding<>(target, finder, source);
    }
}
