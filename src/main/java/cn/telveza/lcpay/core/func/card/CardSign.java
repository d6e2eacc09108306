/*
 * Builds the key=value&... strings that are signed for card consume requests and their replies.
 * Field order is fixed, so reordering the fields changes the digest.
 */
package cn.telveza.lcpay.core.func.card;

import cn.telveza.lcpay.core.func.card.bean.Consume;
import cn.telveza.lcpay.core.func.card.bean.ConsumeRe;

public class CardSign {
	
	public static String getConsume(Consume consume){
		// Any null field appears as the text null, because the string is built by concatenation.
		String str ="pay_ver="+consume.getPay_ver()
				+"&pay_type="+consume.getPay_type()
				+"&service_id="+consume.getService_id()
				+"&merchant_no="+consume.getMerchant_no()
				+"&terminal_id="+consume.getTerminal_id()
				+"&terminal_time="+consume.getTerminal_time()
				+"&code="+consume.getCode();
		return str;
	}
	
	public static String getConsumeRe(ConsumeRe consumeRe){
		String str ="return_code="+consumeRe.getReturn_code()
				+"&return_msg="+consumeRe.getReturn_msg();
		// Only a reply with return_code "01" adds the result fields. Any other code, or null,
		// signs just return_code and return_msg.
		if ("01".equals(consumeRe.getReturn_code())) {
			str += "&result_code="+consumeRe.getResult_code()
				+"&pay_type="+consumeRe.getPay_type()
				+"&merchant_name="+consumeRe.getMerchant_name()
				+"&merchant_no="+consumeRe.getMerchant_no()
				+"&terminal_id="+consumeRe.getTerminal_id()
				+"&terminal_time="+consumeRe.getTerminal_time()
				+"&end_time="+consumeRe.getEnd_time();
		}
		return str;
	}
	
	
	

}
