/*
 * Trade_Query_Request under another type name, adding no fields.
 */
package cn.telveza.lcpay.entity;

public class TotalQuery extends Trade_Query_Request {
}
