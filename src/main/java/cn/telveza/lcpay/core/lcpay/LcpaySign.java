/*
 * Builds the plain key=value&key=value text for each request type from the request beans. Keys are
 * in alphabetical order in every method except getCancel, and a null field is appended as the text
 * null rather than skipped.
 */
package cn.telveza.lcpay.core.lcpay;

import cn.telveza.lcpay.core.lcpay.bean.Cancel;
import cn.telveza.lcpay.core.lcpay.bean.Pay;
import cn.telveza.lcpay.core.lcpay.bean.Prepay;
import cn.telveza.lcpay.core.lcpay.bean.Query;
import cn.telveza.lcpay.core.lcpay.bean.Refund;
import cn.telveza.lcpay.entity.OutTradeQuery;
import cn.telveza.lcpay.entity.Trade_Query_Request;

/**
 * 签名串：参数按约定顺序拼接，再由KeySign加上access_token做MD5
 */
public class LcpaySign {

	/**
	 * Prefixing auth_no keeps the order alphabetical, because auth_no sorts before merchant_no;
	 * with auth_no 1234 the result begins auth_no=1234&merchant_no=...
	 */
	public static String getPay(Pay pay) {
		return "auth_no=" + pay.getAuth_no() + "&" + getPrepay(pay);
	}

	/**
	 * order_body is not part of the text, so changing the description leaves the signature
	 * unchanged. Pay, Query, Cancel and Refund all extend Prepay, but only getPay reuses this
	 * method.
	 */
	public static String getPrepay(Prepay prepay) {
		return "merchant_no=" + prepay.getMerchant_no()
				+ "&operator_id=" + prepay.getOperator_id()
				+ "&pay_type=" + prepay.getPay_type()
				+ "&terminal_id=" + prepay.getTerminal_id()
				+ "&terminal_time=" + prepay.getTerminal_time()
				+ "&terminal_trace=" + prepay.getTerminal_trace()
				+ "&total_fee=" + prepay.getTotal_fee();
	}

	public static String getQuery(Query query) {
		return "merchant_no=" + query.getMerchant_no()
				+ "&operator_id=" + query.getOperator_id()
				+ "&out_trade_no=" + query.getOut_trade_no()
				+ "&pay_type=" + query.getPay_type()
				+ "&terminal_id=" + query.getTerminal_id()
				+ "&terminal_time=" + query.getTerminal_time()
				+ "&terminal_trace=" + query.getTerminal_trace();
	}

	/**
	 * Unlike every other method here, pay_time and pay_trace are appended after terminal_trace
	 * instead of in sorted position, so reordering them changes the signed text.
	 */
	public static String getCancel(Cancel cancel) {
		return getQuery(cancel) + "&pay_time=" + cancel.getPay_time() + "&pay_trace=" + cancel.getPay_trace();
	}

	public static String getRefund(Refund refund) {
		return "merchant_no=" + refund.getMerchant_no()
				+ "&operator_id=" + refund.getOperator_id()
				+ "&out_trade_no=" + refund.getOut_trade_no()
				+ "&pay_type=" + refund.getPay_type()
				+ "&refund_fee=" + refund.getRefund_fee()
				+ "&terminal_id=" + refund.getTerminal_id()
				+ "&terminal_time=" + refund.getTerminal_time()
				+ "&terminal_trace=" + refund.getTerminal_trace();
	}

	public static String getTradeOutNum(OutTradeQuery query) {
		return "merchant_no=" + query.getMerchant_no()
				+ "&operator_id=" + query.getOperator_id()
				+ "&out_trade_no=" + query.getOut_trade_no()
				+ "&terminal_id=" + query.getTerminal_id()
				+ "&terminal_time=" + query.getTerminal_time();
	}

	public static String getTradeListSign(Trade_Query_Request request) {
		return "merchant_no=" + request.getMerchant_no()
				+ "&operator_id=" + request.getOperator_id()
				+ "&search_type=" + request.getSearch_type()
				+ "&terminal_id=" + request.getTerminal_id()
				+ "&terminal_time=" + request.getTerminal_time();
	}
}
