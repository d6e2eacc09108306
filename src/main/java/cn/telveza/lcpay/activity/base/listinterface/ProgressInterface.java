/*
 * Contract for showing and hiding a progress indicator.
 */
package cn.telveza.lcpay.activity.base.listinterface;

public interface ProgressInterface {

    void showProgress();

    void hideProgress();
}
