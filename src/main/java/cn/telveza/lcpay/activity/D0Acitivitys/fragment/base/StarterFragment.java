/*
 * Adds no members to BaseFragment and serves only as a shared abstract type.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment.base;

import cn.telveza.lcpay.fragment.BaseFragment;

public abstract class StarterFragment extends BaseFragment {
}
