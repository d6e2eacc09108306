/*
 * Builds the signed JSON body for a card consume request and parses its reply into ConsumeRe.
 * Request fields come from the current config and operator held by LcpayData.
 */
package cn.telveza.lcpay.core.func.card;

import cn.telveza.lcpay.core.func.card.bean.Consume;
import cn.telveza.lcpay.core.func.card.bean.ConsumeRe;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.utils.DateUtils;
import cn.telveza.lcpay.core.utils.KeySign;

import com.google.gson.Gson;

public class CardMain {
	
	public static String getConsume(String pay_type,String code){
		Consume consume = new Consume();
		consume.setPay_type(pay_type);
		consume.setCode(code);
		consume.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		consume.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		consume.setOperator_id(LcpayData.getOperator().getOperator_id());
		String access_token = LcpayData.getLcpayConfig().getAccess_token();
		consume.setTerminal_time(DateUtils.getCurrTerminaltime());
		// terminal_time must be set before this call because it is in the signed string. key_sign
		// is set afterwards, so it is not part of what is signed.
		String key_sign = KeySign.signMD5(CardSign.getConsume(consume), access_token);
		consume.setKey_sign(key_sign);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(consume);
		return jsonStr;
	}
	
	public static ConsumeRe toConsumeRe(String jsonStr){
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, ConsumeRe.class);
	}

}
