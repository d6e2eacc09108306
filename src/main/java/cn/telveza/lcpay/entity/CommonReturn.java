/*
 * Empty class with no fields or methods; it serves only as a type.
 */
package cn.telveza.lcpay.entity;

public class CommonReturn {
}
