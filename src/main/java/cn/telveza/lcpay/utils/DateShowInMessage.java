/*
 * Compares days as yyyy-MM-dd text in the default time zone: 09:05 today prints "09:05", while any
 * other day, future ones included, prints the date and time.
 */
package cn.telveza.lcpay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 消息列表的时间：当天只显示时分，其他显示日期和时分
 */
public class DateShowInMessage {

	public String format(Date date) {
		String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
		if (day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
			return new SimpleDateFormat("HH:mm").format(date);
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}
}
