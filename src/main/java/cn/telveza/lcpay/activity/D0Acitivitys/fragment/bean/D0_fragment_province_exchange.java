/*
 * Holds a single int position with a getter and a setter that returns this for chaining.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment.bean;

public class D0_fragment_province_exchange {
    public int position;

    public D0_fragment_province_exchange(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the same instance after storing the value, so it can be chained.
     */
    public D0_fragment_province_exchange setPosition(int position) {
        this.position = position;
        return this;
    }
}
