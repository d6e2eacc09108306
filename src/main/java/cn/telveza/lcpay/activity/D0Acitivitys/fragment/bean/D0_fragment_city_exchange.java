/*
 * Holds one int position, exposed both as a public field and through a getter and chaining setter.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment.bean;

public class D0_fragment_city_exchange {
    public int position;

    public D0_fragment_city_exchange(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this, which lets a caller update and pass on the object in one expression.
     */
    public D0_fragment_city_exchange setPosition(int position) {
        this.position = position;
        return this;
    }
}
