/*
 * Holds one int position for the parent-bank choice, readable through the public field or the
 * getter.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment.bean;

public class D0_fragment_bankparent_exchange {
    public int position;

    public D0_fragment_bankparent_exchange(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this rather than void, so calls can be chained after the constructor.
     */
    public D0_fragment_bankparent_exchange setPosition(int position) {
        this.position = position;
        return this;
    }
}
