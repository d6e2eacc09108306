/*
 * Contract for an account that exposes its name, a token and a JSON form of itself.
 */
package cn.telveza.lcpay.activity.base;

public interface Account {
    String name();

    String token();

    String toJson();
}
