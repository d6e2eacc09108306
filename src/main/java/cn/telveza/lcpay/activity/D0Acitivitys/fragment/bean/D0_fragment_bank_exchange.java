/*
 * Holds a single int position, public and also reachable through a getter and a chaining setter.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment.bean;

public class D0_fragment_bank_exchange {
    public int position;

    public D0_fragment_bank_exchange(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this, so a new instance can be built and changed in one expression.
     */
    public D0_fragment_bank_exchange setPosition(int position) {
        this.position = position;
        return this;
    }
}
