/*
 * Same three fields as QingsuanInfo under another type name.
 */
package cn.telveza.lcpay.entity;

public class QingsuanListInfo extends QingsuanInfo {
}
