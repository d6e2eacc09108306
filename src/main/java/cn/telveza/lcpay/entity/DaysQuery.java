/*
 * Trade_Query_Request plus total_date and total_days, two Strings that can be set but not read
 * back here.
 */
package cn.telveza.lcpay.entity;

public class DaysQuery extends Trade_Query_Request {
    private String total_date;
    private String total_days;

    public void setTotal_date(String total_date) {
        this.total_date = total_date;
    }

    public void setTotal_days(String total_days) {
        this.total_days = total_days;
    }
}
