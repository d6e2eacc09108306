/*
 * Builds the JSON request bodies the app sends for payments, refunds, cancellations, trade, total
 * and settlement queries, push settings, phone binding and withdrawal calls, and parses some JSON
 * replies back into beans. Each builder fills a bean from its arguments plus shared static state
 * read from LcpayData (merchant number, terminal id, operator, access token), Gloable (insno,
 * insno_key) and StaticValues, then signs and serializes it. Two signing schemes appear: one
 * passes a key=value string to KeySign.signMD5 together with the configured access token, the
 * other appends "&key=" plus Gloable.insno_key and hashes the whole string. In every signed
 * builder key_sign is set after the fields it covers and before serialization, so LcpayData must
 * hold a config and an operator before any builder that reads them runs.
 */
package cn.telveza.lcpay.core.lcpay;

import android.text.TextUtils;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Open_timelystatus;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Perfecttimelyinformation;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Settlementrecordslist;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0_applyBean;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Timelystatus_query;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee;
import cn.telveza.lcpay.core.lcpay.bean.Cancel;
import cn.telveza.lcpay.core.lcpay.bean.CancelRe;
import cn.telveza.lcpay.core.lcpay.bean.Pay;
import cn.telveza.lcpay.core.lcpay.bean.PayRe;
import cn.telveza.lcpay.core.lcpay.bean.Prepay;
import cn.telveza.lcpay.core.lcpay.bean.PrepayRe;
import cn.telveza.lcpay.core.lcpay.bean.Query;
import cn.telveza.lcpay.core.lcpay.bean.QueryRe;
import cn.telveza.lcpay.core.lcpay.bean.Refund;
import cn.telveza.lcpay.core.lcpay.bean.RefundRe;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.core.utils.DateUtils;
import cn.telveza.lcpay.core.utils.KeySign;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.entity.OutTradeQuery;
import cn.telveza.lcpay.entity.PhoneBind;
import cn.telveza.lcpay.entity.PushSetting;
import cn.telveza.lcpay.entity.PushSettingQuery;
import cn.telveza.lcpay.entity.QingsuanInfo;
import cn.telveza.lcpay.entity.QingsuanListInfo;
import cn.telveza.lcpay.entity.TotalQuery;
import cn.telveza.lcpay.entity.Trade_Query_Request;
import cn.telveza.lcpay.entity.WthdrawQuery;
import cn.telveza.lcpay.utils.Gloable;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.utils.uuidUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.util.UUID;

public class LcpayMain {

		/**
		 * 整合pay业务
		 * pay_type 支付类型
		 * auth_no 用户付款码
		 * total_fee 支付金额
		 * order_body 商品描述
		 */
		public static String getPay(String pay_type, String auth_no, int total_fee, String order_body){
			Pay pay = new Pay();
			pay.setPay_type(pay_type);
			pay.setAuth_no(auth_no);
			// total_fee is sent as its decimal string with no unit conversion here, e.g. 100
			// becomes "100", so callers must already pass the unit the server expects.
			pay.setTotal_fee(total_fee+"");
			pay.setOrder_body(order_body);
			pay.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
			pay.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
			// The terminal trace comes from LcpayData on every call; whatever
			// LcpayData.getTerminal_trace returns is what gets signed and sent.
			pay.setTerminal_trace(LcpayData.getTerminal_trace());
			pay.setOperator_id(LcpayData.getOperator().getOperator_id());
			String access_token = LcpayData.getLcpayConfig().getAccess_token();
			pay.setTerminal_time(DateUtils.getCurrTerminaltime());
			// LcpaySign.getPay builds the signing input from the bean as it stands, so every field
			// it reads must already be set above; moving a setter below this line would change the
			// signed content. key_sign itself is added only afterwards.
			String key_sign = KeySign.signMD5(LcpaySign.getPay(pay), access_token);
			pay.setKey_sign(key_sign);
			Gson gson = new Gson();
			// Gson serializes the finished bean, including key_sign, into the request body
			// returned to the caller.
			String jsonStr = gson.toJson(pay);
			return jsonStr;
		}


	/**
	 * 扫码业务
	 * @param pay_type
	 * @param total_fee
	 * @param order_body
	 * @return
	 */
	public static String getPrePay(String pay_type,int total_fee,String order_body){
		// Follows the same fill, sign and serialize steps as getPay but without a customer
		// auth_no, and signs through LcpaySign.getPrepay instead.
		Prepay prePay = new Prepay();
		prePay.setPay_type(pay_type);
		prePay.setTotal_fee(total_fee+"");
		prePay.setOrder_body(order_body);
		prePay.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		prePay.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		prePay.setTerminal_trace(LcpayData.getTerminal_trace());
		prePay.setOperator_id(LcpayData.getOperator().getOperator_id());
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		prePay.setTerminal_time(DateUtils.getCurrTerminaltime());
		String key_sign = KeySign.signMD5(LcpaySign.getPrepay(prePay), access_token);
		prePay.setKey_sign(key_sign);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(prePay);
		return jsonStr;
	}

	/**
	 * get by 外部订单号
	 * @param out_trade_no
	 * @return
	 */
	public static String getTrade(String out_trade_no){
		Gson gson = new Gson();
		// The OutTradeQuery setters return the object, so the bean is filled in one chain; unlike
		// getQuery no terminal_trace is set on this request.
		OutTradeQuery outTradeQuery = new OutTradeQuery().setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no())
		.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id())
		.setOperator_id(LcpayData.getOperator().getOperator_id())
		.setTerminal_time(DateUtils.getCurrTerminaltime())
		.setOut_trade_no(out_trade_no);
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		// LcpaySign.getTradeOutNum builds the string to sign from the chained fields, including
		// the terminal_time captured above.
		String key_sign = KeySign.signMD5(LcpaySign.getTradeOutNum(outTradeQuery), access_token);
		outTradeQuery.setKey_sign(key_sign);
		return gson.toJson(outTradeQuery);
	}

	/**
	 * Builds a signed query for one order identified by pay_type and out_trade_no, using the same
	 * shared merchant, terminal, trace and operator values as the payment builders.
	 */
	public static String getQuery(String pay_type,String out_trade_no){
		Query query = new Query();
		query.setPay_type(pay_type);
		query.setOut_trade_no(out_trade_no);
		query.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		query.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		query.setTerminal_trace(LcpayData.getTerminal_trace());
		query.setOperator_id(LcpayData.getOperator().getOperator_id());
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		query.setTerminal_time(DateUtils.getCurrTerminaltime());
		String key_sign = KeySign.signMD5(LcpaySign.getQuery(query), access_token);
		query.setKey_sign(key_sign);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(query);
		return jsonStr;
	}


	/**
	 * refund_fee becomes its decimal string the same way total_fee does in getPay, e.g. 250
	 * becomes "250".
	 */
	public static String getRefund(String pay_type, int refund_fee, String out_trade_no, String auth_code){
		Refund refund = new Refund();
		refund.setPay_type(pay_type);
		refund.setRefund_fee(refund_fee+"");
		refund.setOut_trade_no(out_trade_no);
		refund.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		refund.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		refund.setTerminal_trace(LcpayData.getTerminal_trace());
		refund.setOperator_id(LcpayData.getOperator().getOperator_id());
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		refund.setTerminal_time(DateUtils.getCurrTerminaltime());
		String key_sign = KeySign.signMD5(LcpaySign.getRefund(refund), access_token);
		refund.setKey_sign(key_sign);
		// auth_code is set after key_sign is computed, so it is not on the bean when
		// LcpaySign.getRefund builds its input, but Gson still serializes it into the body.
		refund.setAuth_code(auth_code);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(refund);
		return jsonStr;
	}

	/**
	 * Cancels an order identified by out_trade_no; the overload below identifies the order by
	 * pay_trace and pay_time instead, and both sign through the same LcpaySign.getCancel.
	 */
	public static String getCancel(String pay_type, String out_trade_no){
		Cancel cancel = new Cancel();
		cancel.setPay_type(pay_type);
		cancel.setOut_trade_no(out_trade_no);
		cancel.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		cancel.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		cancel.setTerminal_trace(LcpayData.getTerminal_trace());
		cancel.setOperator_id(LcpayData.getOperator().getOperator_id());
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		cancel.setTerminal_time(DateUtils.getCurrTerminaltime());
		String key_sign = KeySign.signMD5(LcpaySign.getCancel(cancel), access_token);
		cancel.setKey_sign(key_sign);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(cancel);
		return jsonStr;
	}

	/**
	 * Only pay_trace and pay_time identify the order here; out_trade_no is never set in this
	 * overload.
	 */
	public static String getCancel(String pay_type,String pay_trace,String pay_time){
		Cancel cancel = new Cancel();
		cancel.setPay_type(pay_type);
		cancel.setPay_trace(pay_trace);
		cancel.setPay_time(pay_time);
		cancel.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		cancel.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		cancel.setTerminal_trace(LcpayData.getTerminal_trace());
		cancel.setOperator_id(LcpayData.getOperator().getOperator_id());
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		cancel.setTerminal_time(DateUtils.getCurrTerminaltime());
		String key_sign = KeySign.signMD5(LcpaySign.getCancel(cancel), access_token);
		cancel.setKey_sign(key_sign);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(cancel);
		return jsonStr;
	}

	/**
	 * 返回PayRe 整合pay返回bean
	 * @param jsonStr
	 * @return
	 */
	public static PayRe toPayRe(String jsonStr){
		// Gson maps the reply onto PayRe by field name; the sibling to*Re methods below do the
		// same for their own reply classes. Gson returns null for a null or empty string and
		// throws on malformed JSON.
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, PayRe.class);
	}

	/**
	 * 返回PrepayRe 扫码业务返回bean
	 * @param jsonStr
	 * @return
	 */
	public static PrepayRe toPrepayRe(String jsonStr){
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, PrepayRe.class);
	}

	/**
	 * 返回QueryRe 查询业务返回bean
	 * @param jsonStr
	 * @return
	 */
	public static QueryRe toQueryRe(String jsonStr){
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, QueryRe.class);
	}


	/**
	 * 返回RefundRe 退款业务返回bean
	 * @param jsonStr
	 * @return
	 */
	public static RefundRe toRefundRe(String jsonStr){
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, RefundRe.class);
	}

	/**
	 * 返回CancelRe 撤销返回bean
	 * @param jsonStr
	 * @return
	 */
	public static CancelRe toCancelRe(String jsonStr){
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, CancelRe.class);
	}

	/**
	 * 交易查询相关接口
	 * @param merchant_no
	 * @param terminal_id
	 * @param search_type
	 * @param operator_id
	 * @param paystatus
	 * @param paytype
	 * @param begintime
	 * @param endtime
	 * @return
	 */
	public static String gettradeListQuery(String merchant_no, String terminal_id, String search_type, String operator_id,
										   String paystatus, String paytype, String begintime, String endtime){
		// Merchant number, terminal id and operator id come from the arguments here rather than
		// from LcpayData, so the caller chooses whose trades are listed.
		Trade_Query_Request tradeQuery = new Trade_Query_Request();
		tradeQuery.setMerchant_no(merchant_no);
		tradeQuery.setSearch_type(search_type);
		// store_id is added only when search_type is "2" and the configured store id is non-empty;
		// search_type must not be null or equals throws a NullPointerException.
		if (search_type.equals("2") && !TextUtils.isEmpty(LcpayData.getLcpayConfig().getStore_id())) {
			tradeQuery.setStore_id(LcpayData.getLcpayConfig().getStore_id());
		}
		tradeQuery.setOperator_id(operator_id);
		tradeQuery.setTerminal_id(terminal_id);
		tradeQuery.setTerminal_time(DateUtils.getCurrTerminaltime());
		tradeQuery.setPay_status(paystatus);
		tradeQuery.setPay_type(paytype);
		tradeQuery.setBegin_time(begintime);
		tradeQuery.setEnd_time(endtime);

		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		// The signing input comes from LcpaySign.getTradeListSign, so it depends on which optional
		// fields (store, status, type, times) were set above.
		String key_sign = KeySign.signMD5(LcpaySign.getTradeListSign(tradeQuery), access_token);

		tradeQuery.setKey_sign(key_sign);
		Gson gson = new Gson();

		return gson.toJson(tradeQuery);
	}


	/**
	 * Same request as the eight-argument overload but without pay status, pay type or time range,
	 * so those fields stay unset on the bean that is signed and sent.
	 */
	public static String gettradeListQuery(String merchant_no, String terminal_id, String search_type, String operator_id){
		Trade_Query_Request tradeQuery = new Trade_Query_Request();
		tradeQuery.setMerchant_no(merchant_no);
		tradeQuery.setSearch_type(search_type);
		if (search_type.equals("2") && !TextUtils.isEmpty(LcpayData.getLcpayConfig().getStore_id())) {
			tradeQuery.setStore_id(LcpayData.getLcpayConfig().getStore_id());
		}
		tradeQuery.setOperator_id(operator_id);
		tradeQuery.setTerminal_id(terminal_id);
		tradeQuery.setTerminal_time(DateUtils.getCurrTerminaltime());


		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		String key_sign = KeySign.signMD5(LcpaySign.getTradeListSign(tradeQuery), access_token);

		tradeQuery.setKey_sign(key_sign);
		Gson gson = new Gson();

		return gson.toJson(tradeQuery);
	}

	/**
	 * Same as the short overload plus begin and end times; both are set before signing so
	 * LcpaySign.getTradeListSign can include them.
	 */
	public static String gettrade_Time(String merchant_no, String terminal_id, String search_type, String operator_id, String beginTime, String endTime){
		Trade_Query_Request tradeQuery = new Trade_Query_Request();
		tradeQuery.setMerchant_no(merchant_no);
		tradeQuery.setSearch_type(search_type);
		if (search_type.equals("2") && !TextUtils.isEmpty(LcpayData.getLcpayConfig().getStore_id())) {
			tradeQuery.setStore_id(LcpayData.getLcpayConfig().getStore_id());
		}
		tradeQuery.setBegin_time(beginTime);
		tradeQuery.setEnd_time(endTime);

		tradeQuery.setOperator_id(operator_id);
		tradeQuery.setTerminal_id(terminal_id);

		tradeQuery.setTerminal_time(DateUtils.getCurrTerminaltime());

		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		String key_sign = KeySign.signMD5(LcpaySign.getTradeListSign(tradeQuery), access_token);
		tradeQuery.setKey_sign(key_sign);
		Gson gson = new Gson();
		String queryStr = gson.toJson(tradeQuery);


		return queryStr;
	}

	/**
	 * Parses a trade list reply into TradeListQuery with Gson; null or empty input yields null.
	 */
	public static TradeListQuery totradeListRe(String jsonStr){
		Gson gson = new Gson();
		TradeListQuery tradeListQuery = gson.fromJson(jsonStr, TradeListQuery.class);
		return tradeListQuery;
	}

	public static String getTotalQueryStr(String startTime, String endTime, String payType, String status){
		TotalQuery totalQuery = new TotalQuery();
		totalQuery.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		totalQuery.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		totalQuery.setOperator_id(LcpayData.getOperator().getOperator_id());
		totalQuery.setTerminal_time(DateUtils.getCurrTerminaltime());
		// search_type is the operator's role_type turned into a string, e.g. role 2 becomes "2",
		// which also decides the store_id branch below.
		totalQuery.setSearch_type(LcpayData.getOperator().getRole_type()+"");
		totalQuery.setBegin_time(startTime);
		totalQuery.setEnd_time(endTime);

		// Unlike the list queries, store_id is copied here whenever search_type is "2", even if
		// the configured store id is empty.
		if (totalQuery.getSearch_type().equals("2")) {
			totalQuery.setStore_id(LcpayData.getLcpayConfig().getStore_id());
		}
		// pay_type and pay_status are filled only when StringUtil.isNotNull accepts them, so they
		// can be absent from the serialized body.
		if (StringUtil.isNotNull(payType) ){
			totalQuery.setPay_type(payType);
		}
		if (StringUtil.isNotNull(status)){
			totalQuery.setPay_status(status);
		}
		// The signed string is assembled by hand with keys in alphabetical order and covers only
		// merchant_no, operator_id, search_type, terminal_id and terminal_time; store_id, times,
		// pay type and status are sent but not signed.
		String querytradeStr = "merchant_no=" + LcpayData.getLcpayConfig().getMerchant_no()
				+"&operator_id=" + LcpayData.getOperator().getOperator_id()
				+"&search_type=" + LcpayData.getOperator().getRole_type()
				+ "&terminal_id=" +LcpayData.getLcpayConfig().getTerminal_id()
				+"&terminal_time=" + DateUtils.getCurrTerminaltime();

		// This string is signed through the same two-argument KeySign.signMD5 with the configured
		// access token that the LcpaySign-based builders use.
		String key_sign = KeySign.signMD5(querytradeStr,LcpayData.getLcpayConfig().getAccess_token());
		totalQuery.setKey_sign(key_sign);
		Gson gson = new Gson();
		String queryStr = gson.toJson(totalQuery);
		return queryStr;
	}


	/**
	 * Builds a signed body carrying only the merchant and terminal numbers, with the signature
	 * covering "merchantno=...&terminalno=..." under the access token.
	 */
	public static String getQingsuanInfoStr(){
		QingsuanInfo qingsuanInfo = new QingsuanInfo();
		qingsuanInfo.setMerchantno(LcpayData.getLcpayConfig().getMerchant_no());
		qingsuanInfo.setTerminalno(LcpayData.getLcpayConfig().getTerminal_id());
		// The key names here (merchantno, terminalno) have no underscore, matching the
		// QingsuanInfo setters rather than the merchant_no style used elsewhere.
		String qingsuanInfoStr = "merchantno="+LcpayData.getLcpayConfig().getMerchant_no()
				+"&terminalno="+LcpayData.getLcpayConfig().getTerminal_id();
		String key_sign = KeySign.signMD5(qingsuanInfoStr,LcpayData.getLcpayConfig().getAccess_token());
		qingsuanInfo.setKey_sign(key_sign);
		Gson gson = new Gson();
		String qingsuanStr = gson.toJson(qingsuanInfo);
		return qingsuanStr;
	}

	/**
	 * Same two fields and same signing string as getQingsuanInfoStr, but wrapped in a
	 * QingsuanListInfo bean.
	 */
	public static String getQingsuanInfoListStr(){
		QingsuanListInfo qingsuanListInfo = new QingsuanListInfo();
		qingsuanListInfo.setMerchantno(LcpayData.getLcpayConfig().getMerchant_no());
		qingsuanListInfo.setTerminalno(LcpayData.getLcpayConfig().getTerminal_id());

		String qingsuanListStr = "merchantno="+LcpayData.getLcpayConfig().getMerchant_no()+"&terminalno="+LcpayData.getLcpayConfig().getTerminal_id();
		String key_sign = KeySign.signMD5(qingsuanListStr,LcpayData.getLcpayConfig().getAccess_token());
		qingsuanListInfo.setKey_sign(key_sign);
		Gson gson = new Gson();
		String qingsuanInfo = gson.toJson(qingsuanListInfo);
		return qingsuanInfo;
	}

	/**
	 * Unsigned body: the device token from StaticValues plus the two flags and the time window are
	 * serialized as they are.
	 */
	public static String getPushSetting(String start, String end, boolean first,boolean second){
		PushSetting pushSetting = new PushSetting();
		pushSetting.setDevicetoken(StaticValues.device_token);
		// The booleans go out as integers through getInt, e.g. first=true and second=false give
		// ispush 1 and isvoice 0.
		pushSetting.setIspush(getInt(first));
		pushSetting.setIsvoice(getInt(second));
		pushSetting.setBegintime(start);
		pushSetting.setEndtime(end);
		Gson gson = new Gson();
		return gson.toJson(pushSetting);
	}


	/**
	 * Unsigned body carrying only StaticValues.device_token.
	 */
	public static String getPushQuery(){
		PushSettingQuery pushSetting = new PushSettingQuery();
		pushSetting.setDevicetoken(StaticValues.device_token);

		Gson gson = new Gson();
		return gson.toJson(pushSetting);
	}

	public static String getquerytimelystatus() {
		//查询实时状态
		Timelystatus_query query=new Timelystatus_query();
		// Gloable.insno supplies the institution number, and this request family signs with
		// Gloable.insno_key instead of the access token.
		query.inst_no = Gloable.insno;
		query.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		query.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		// A fresh trace number from uuidUtils is made on every call, so two calls never sign the
		// same string unless that generator repeats.
		query.trace_no= uuidUtils.getRandomUUID();
		query.user_id=LcpayData.getOperator().getOperator_id();

		// Keys are listed in alphabetical order with "&key=" plus Gloable.insno_key appended last;
		// the whole string, key included, is hashed.
		String querytradeStr =   "inst_no=" + query.inst_no +
								"&merchant_no=" + query.merchant_no +
								"&terminal_no=" + query.terminal_no +
								"&trace_no=" + query.trace_no +
								"&user_id=" + query.user_id +
 								"&key=" + Gloable.insno_key;
		// The hash becomes key_sign; insno_key is part of the hashed string but is not a field of
		// the bean, so it is not sent.
		String key = MD5.MD5Encode(querytradeStr);
		query.key_sign = key;
		// Jackson, not Gson, serializes this bean, so its field naming and annotations decide the
		// JSON keys.
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		// If Jackson throws JsonProcessingException the stack trace is printed and the method
		// returns null, so callers must handle a null body.
		try {

			s = objectMapper.writeValueAsString(query);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}


		return s;
	}

	/**
	 * Builds exactly the same bean, signing string and Jackson output as getquerytimelystatus; the
	 * two differ only in which caller uses them.
	 */
	public static String query_factorinformation4(){
		// 四要素信息查询
		Timelystatus_query query=new Timelystatus_query();
		query.inst_no = Gloable.insno;
		query.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		query.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		query.trace_no= uuidUtils.getRandomUUID();
		query.user_id=LcpayData.getOperator().getOperator_id();

		String querytradeStr =   "inst_no=" + query.inst_no +
				"&merchant_no=" + query.merchant_no +
				"&terminal_no=" + query.terminal_no +
				"&trace_no=" + query.trace_no +
				"&user_id=" + query.user_id +
				"&key=" + Gloable.insno_key;
		String key = MD5.MD5Encode(querytradeStr);
		query.key_sign = key;
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		try {

			s = objectMapper.writeValueAsString(query);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}

		return s;
	}

	public static String perfecttimelyinformation(Factorinformation4_queryReturn factorinformation4_queryReturn){
		Perfecttimelyinformation query=new Perfecttimelyinformation();

		// Bank and identity details are copied from the query reply bean, so that reply must be
		// fetched first and the argument must not be null.
		query.account_name = factorinformation4_queryReturn.account_name;
		query.account_no = factorinformation4_queryReturn.account_no;
		query.account_phone = factorinformation4_queryReturn.account_phone;
		// account_type, merchant_id_type and timely_status are fixed here and are signed with
		// those values, e.g. "account_type=2".
		query.account_type = 2;
		query.bank_name = factorinformation4_queryReturn.bank_name;
		query.bank_no = factorinformation4_queryReturn.bank_no;
		query.bank_parent_no = factorinformation4_queryReturn.bank_parent_no;
		query.bank_parent_code = factorinformation4_queryReturn.bank_parent_code;
		query.card_bank_city_code = factorinformation4_queryReturn.card_bank_city_code;
		query.card_bank_province_code= factorinformation4_queryReturn.card_bank_province_code;
		query.img_idcard_holding = factorinformation4_queryReturn.img_idcard_holding;
		query.inst_no = Gloable.insno;
		query.merchant_id_no = factorinformation4_queryReturn.merchant_id_no;
		query.merchant_id_type = 1;
		query.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		query.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		query.timely_status = 1;
		query.trace_no= uuidUtils.getRandomUUID();
		query.user_id=LcpayData.getOperator().getOperator_id();

		// Keys are in alphabetical order, so bank_parent_code is signed before bank_parent_no even
		// though they were assigned in the opposite order; any null copied field is signed as the
		// text "null".
		String querytradeStr =   "account_name=" + query.account_name +
				"&account_no=" + query.account_no +
				"&account_phone=" + query.account_phone +
				"&account_type=" + query.account_type +
				"&bank_name=" + query.bank_name +
				"&bank_no=" + query.bank_no +
				"&bank_parent_code=" + query.bank_parent_code +
				"&bank_parent_no=" + query.bank_parent_no +
				"&card_bank_city_code=" + query.card_bank_city_code +
				"&card_bank_province_code=" + query.card_bank_province_code +
				"&img_idcard_holding=" + query.img_idcard_holding +
				"&inst_no=" + query.inst_no +
				"&merchant_id_no=" + query.merchant_id_no +
				"&merchant_id_type=" + query.merchant_id_type +
				"&merchant_no=" + query.merchant_no +
				"&terminal_no=" + query.terminal_no +
				"&timely_status=" + query.timely_status +
				"&trace_no=" + query.trace_no +
				"&user_id=" + query.user_id +
				"&key=" + Gloable.insno_key;
		// Hashed with insno_key appended, then serialized by Jackson with the same null-on-failure
		// handling as getquerytimelystatus.
		String key = MD5.MD5Encode(querytradeStr);
		query.key_sign = key;
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		try {

			s = objectMapper.writeValueAsString(query);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}


		return s;
	}


	public static String open_timelystatus(){
		Open_timelystatus open_timelystatus=new Open_timelystatus();
		open_timelystatus.inst_no = Gloable.insno;
		open_timelystatus.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		open_timelystatus.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		open_timelystatus.trace_no= uuidUtils.getRandomUUID();
		// timely_status is always 1 here and is part of the signed string, between terminal_no and
		// trace_no in alphabetical order.
		open_timelystatus.timely_status = 1;
		open_timelystatus.user_id=LcpayData.getOperator().getOperator_id();

		String querytradeStr =   "inst_no=" + open_timelystatus.inst_no +
				"&merchant_no=" + open_timelystatus.merchant_no +
				"&terminal_no=" + open_timelystatus.terminal_no +
				"&timely_status=" + open_timelystatus.timely_status +
				"&trace_no=" + open_timelystatus.trace_no +
				"&user_id=" + open_timelystatus.user_id +
				"&key=" + Gloable.insno_key;
		String key = MD5.MD5Encode(querytradeStr);
		open_timelystatus.key_sign = key;
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		try {

			s = objectMapper.writeValueAsString(open_timelystatus);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}


		return s;
	}

	public static String settlementrecordslist(int page_id,int query_type){
		Settlementrecordslist settlementrecordslist=new Settlementrecordslist();
		settlementrecordslist.inst_no = Gloable.insno;
		settlementrecordslist.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		settlementrecordslist.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		settlementrecordslist.trace_no= uuidUtils.getRandomUUID();
		settlementrecordslist.user_id=LcpayData.getOperator().getOperator_id();
		// query_type and page_id are taken as given with no range check and signed as
		// "query_settlement_type=" and "pageid=" in alphabetical position.
		settlementrecordslist.query_settlement_type = query_type;
		settlementrecordslist.pageid = page_id;

		// Example for page_id 1: "...&merchant_no=...&pageid=1&query_settlement_type=...", then
		// terminal_no, trace_no, user_id and the key.
		String querytradeStr =   "inst_no=" + settlementrecordslist.inst_no +
				"&merchant_no=" + settlementrecordslist.merchant_no +
				"&pageid=" + settlementrecordslist.pageid +
				"&query_settlement_type=" + settlementrecordslist.query_settlement_type +
				"&terminal_no=" + settlementrecordslist.terminal_no +
				"&trace_no=" + settlementrecordslist.trace_no +
				"&user_id=" + settlementrecordslist.user_id +
				"&key=" + Gloable.insno_key;
		String key = MD5.MD5Encode(querytradeStr);
		settlementrecordslist.key_sign = key;
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		try {

			s = objectMapper.writeValueAsString(settlementrecordslist);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}


		return s;
	}

	public  static String getithdrawQueryfee(String amt,String inst_no){
		//提现
		WthdrawQuery totalQuery = new WthdrawQuery();
		totalQuery.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		// inst_no comes from the argument here rather than Gloable.insno, and the request carries
		// no terminal or operator fields.
		totalQuery.setInst_no(inst_no);
		UUID uuid = UUID.randomUUID();
		// The trace number is a random UUID with hyphens removed, e.g. a 36-character UUID string
		// becomes 32 characters.
		String replace = (uuid+"").replace("-","").trim();
		totalQuery.setTrace_no(replace);
		totalQuery.setAmt(amt);

		// Signed as amt, inst_no, merchant_no, trace_no in alphabetical order, using the access
		// token rather than insno_key.
		String querytradeStr =  "amt="+totalQuery.getAmt()+
		"&inst_no="+totalQuery.getInst_no()+
				"&merchant_no="+LcpayData.getLcpayConfig().getMerchant_no()+
				"&trace_no="+totalQuery.getTrace_no();
		String key_sign = KeySign.signMD5(querytradeStr,LcpayData.getLcpayConfig().getAccess_token());
		totalQuery.setKey_sign(key_sign);
		Gson gson = new Gson();
		String queryStr = gson.toJson(totalQuery);

		return queryStr;
	}

	/**
	 * Parses the withdrawal reply into TradeListQuery, the same class totradeListRe uses.
	 */
	public  static TradeListQuery getWithdrawQueryRe(String jsonStr){
		Gson gson = new Gson();
		TradeListQuery tradeListQuery = gson.fromJson(jsonStr, TradeListQuery.class);
		return tradeListQuery;
	}
	

	public static String getWithDrawQuery(){
		Timelystatus_query query=new Timelystatus_query();
		query.inst_no = Gloable.insno;
		query.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		query.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		query.trace_no= uuidUtils.getRandomUUID();
		query.user_id=LcpayData.getOperator().getOperator_id();

		// The signed string covers only inst_no, merchant_no and trace_no plus the key;
		// terminal_no and user_id are still serialized by Jackson.
		String querytradeStr =   "inst_no=" + query.inst_no +
				"&merchant_no=" + query.merchant_no +
				"&trace_no=" + query.trace_no +
			 	"&key=" + Gloable.insno_key;
		String key = MD5.MD5Encode(querytradeStr);
		query.key_sign = key;
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		try {

			s = objectMapper.writeValueAsString(query);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}

		return s;
	}

	//D0 手续费查询
	public static String getWithdrawQueryFee(Long amt){
		// Fee query for a given amount, signed with insno_key and serialized by Jackson like the
		// other insno-based requests.
		WithdrawQueryFee withdrawQueryFee = new WithdrawQueryFee();
		withdrawQueryFee.inst_no = Gloable.insno;
		withdrawQueryFee.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		withdrawQueryFee.terminal_no=LcpayData.getLcpayConfig().getTerminal_id();
		withdrawQueryFee.trace_no= uuidUtils.getRandomUUID();
		withdrawQueryFee.user_id=LcpayData.getOperator().getOperator_id();
		withdrawQueryFee.amt = amt;


		// amt is a Long, so a null argument is signed as "amt=null"; otherwise the number is
		// written in decimal, e.g. 1000 gives "amt=1000".
		String querytradeStr =   "amt=" + withdrawQueryFee.amt +
				"&inst_no=" + withdrawQueryFee.inst_no +
				"&merchant_no=" + withdrawQueryFee.merchant_no +
				"&trace_no=" + withdrawQueryFee.trace_no +
				"&key=" + Gloable.insno_key;

		String key = MD5.MD5Encode(querytradeStr);
		withdrawQueryFee.key_sign = key;
		ObjectMapper objectMapper = new ObjectMapper();
		String s = null;
		try {

			s = objectMapper.writeValueAsString(withdrawQueryFee);
		}catch (JsonProcessingException e){
			e.printStackTrace();
		}

		return s;
	}

	//t0申请接口
	public static String apply(long amt,int apply_type,long fee_amt,String auth_code){
		T0_applyBean bean = new T0_applyBean();
		bean.amt = amt;
		bean.apply_type = apply_type;
		// auth_code is serialized but not included in the signed string below, which lists only
		// amt, apply_type, fee_amt, inst_no, merchant_no and trace_no.
		bean.auth_code = auth_code;

		bean.fee_amt = fee_amt;
		bean.inst_no = Gloable.insno;
		bean.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
		bean.user_id = LcpayData.getOperator().getOperator_id();

		bean.terminal_no = LcpayData.getLcpayConfig().getTerminal_id();
		bean.trace_no = uuidUtils.getRandomUUID();

		// terminal_no and user_id are set on the bean but not signed; the listed keys stay in
		// alphabetical order with "&key=" plus insno_key last.
		String querytradeStr =   "amt=" + bean.amt +
					"&apply_type=" + bean.apply_type +
					"&fee_amt=" + bean.fee_amt +
					"&inst_no=" + bean.inst_no +
					"&merchant_no=" + bean.merchant_no +
					"&trace_no=" + bean.trace_no +
					"&key=" + Gloable.insno_key;
		// The one-argument KeySign.signMD5 is used because the key is already inside the string,
		// and Gson rather than Jackson serializes the result.
		String key_sign = KeySign.signMD5(querytradeStr);
		bean.key_sign = key_sign;
		Gson gson = new Gson();
		String queryStr = gson.toJson(bean);
		return queryStr;
	}


	private static int getInt(boolean b){
		// Maps true to 1 and false to 0 for the integer push flags.
		return b ? 1 : 0;
	}



	public static String getPhoneChange(String phone){
	// Unsigned body binding a phone number to this device: StaticValues.imei is sent as macid
	// alongside the merchant, operator and terminal from LcpayData.
	PhoneBind phoneBind = new PhoneBind();
	phoneBind.setPhone(phone);
	phoneBind.setMacid(StaticValues.imei);
	phoneBind.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
	phoneBind.setOperator_id(LcpayData.getOperator().getOperator_id());
	phoneBind.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
	Gson gson = new Gson();
	String queryStr = gson.toJson(phoneBind);
	return queryStr;
}


}
