/*
 * SearchtotalInfo110 under another type name, with no added members.
 */
package cn.telveza.lcpay.entity;

public class TotalDayRe110 extends SearchtotalInfo110 {
}
