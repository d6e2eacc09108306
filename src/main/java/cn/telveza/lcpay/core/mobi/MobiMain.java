/*
 * Builds the JSON request bodies for the mobile account features and parses the replies with Gson.
 * These features are login, logoff, password change, binding a phone or email, the daily report
 * query, and the refund account check and change. Merchant, terminal and operator ids are read
 * from LcpayData at call time. The report query is signed with KeySign and the access token. The
 * refund account requests append the institution key from Gloable and take a plain MD5 digest.
 * Login, logoff, password change and binding carry no signature.
 */
package cn.telveza.lcpay.core.mobi;

import android.content.Context;
import android.os.Build;

import cn.telveza.lcpay.core.common.bean.BaseResult;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayPrefs;
import cn.telveza.lcpay.core.mobi.bean.AuthCode;
import cn.telveza.lcpay.core.mobi.bean.BindEmail;
import cn.telveza.lcpay.core.mobi.bean.BindPhone;
import cn.telveza.lcpay.core.mobi.bean.Login;
import cn.telveza.lcpay.core.mobi.bean.LoginRe;
import cn.telveza.lcpay.core.mobi.bean.Logoff;
import cn.telveza.lcpay.core.mobi.bean.UpdatePwd;
import cn.telveza.lcpay.core.utils.DateUtils;
import cn.telveza.lcpay.core.utils.KeySign;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.entity.DaysQuery;
import cn.telveza.lcpay.entity.Refund_Check_Message;
import cn.telveza.lcpay.entity.Refund_Send_Message;
import cn.telveza.lcpay.entity.UpdateAccountPhoneOrEmail;
import cn.telveza.lcpay.utils.Gloable;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.utils.uuidUtils;

import com.google.gson.Gson;

import java.util.UUID;

public class MobiMain {
	
	private static final boolean condition = true;
	/**
	 * Read once when the class loads, so a mac id set in LcpayData later is not picked up. The
	 * split below treats the value as a mac id and an IMEI joined by an underscore.
	 */
	private static final String MACID_IMEI = LcpayData.getMacid();
	/**
	 * Keeps the part before the first underscore, e.g. "aa_bb" gives "aa". With no underscore, the
	 * whole value is kept.
	 */
	public static final String MACID = MACID_IMEI.split("_")[0];
	/**
	 * Copied from StaticValues when the class loads, so later changes to StaticValues.imei are not
	 * seen here.
	 */
	private static final String IMEI = StaticValues.imei;
	
	
	/**
	 * Login sends the account and password as given, the combined mac id/IMEI value, the device
	 * token and the device's brand, model and OS release.
	 */
	public static String getLogin(String account,String password,String deviceToken,Context context){
		Login login = new Login();
		login.setAccount(account);
        login.setPassword(password);
        login.setDevice_token(deviceToken);
        login.setMacid(MACID_IMEI);
        
        String brand = Build.BRAND;//手机品牌
        String model = Build.MODEL;//手机型号
        String version = Build.VERSION.RELEASE; // 系统版本
 
        // A new random serial number is made on each call, so two logins from the same device send
        // different values.
        String serialnum = UUID.randomUUID().toString();
        
        login.setSerialnum(serialnum);
        login.setBrand(brand);
        login.setModel(model);
        login.setVerno(version);
        login.setDevice_type("2");
		Gson gson = new Gson();
		String jsonStr = gson.toJson(login);
		return jsonStr;
	}
	
	public static LoginRe toLoginRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, LoginRe.class);
	}
	
	
	
	/**
	 * Logoff identifies the device by the combined mac id/IMEI value and the device token from
	 * StaticValues, with no operator id and no signature.
	 */
	public static String getLogoff(){
		Logoff logoff = new Logoff();
		logoff.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		logoff.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		logoff.setMacid(MACID_IMEI);
		logoff.setDevice_token(StaticValues.device_token);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(logoff);
		System.out.println("注销登录:"+jsonStr);
		return jsonStr;
	}
	
	/**
	 * Logoff, password change and both bindings all parse their reply into the plain BaseResult
	 * type.
	 */
	public static BaseResult toLogoffRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, BaseResult.class);
	}

	
	/**
	 * Carries only the operator id and the two passwords as given, without a key_sign.
	 */
	public static String getUpdatePwd(String old_pwd,String new_pwd){
		UpdatePwd updatePwd = new UpdatePwd();
		updatePwd.setOperator_id(LcpayData.getOperator().getOperator_id());
		updatePwd.setOld_pwd(old_pwd);
		updatePwd.setNew_pwd(new_pwd);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(updatePwd);
		return jsonStr;
	}
	
	public static BaseResult toUpdatePwdRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, BaseResult.class);
	}
	
//	<-----------------绑定手机-------------------->
	
	public static AuthCode toPhoneAuthCodeRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, AuthCode.class);
	}
	
	
	/**
	 * Binding sends the mac id part and the IMEI as separate fields, while login and logoff send
	 * the combined value.
	 */
	public static String getBindPhone(String phone){
		BindPhone bindPhone = new BindPhone();
		bindPhone.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		bindPhone.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		bindPhone.setMacid(MACID);
		bindPhone.setImei(IMEI);
		bindPhone.setOperator_id(LcpayData.getOperator().getOperator_id());
		bindPhone.setPhone(phone);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(bindPhone);
		System.out.println("手机号绑定:"+jsonStr);
		return jsonStr;
	}
	
	public static BaseResult toBindPhoneRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, BaseResult.class);
	}
	
//	<-----------------绑定邮箱-------------------->
	
	public static AuthCode toEmailAuthCodeRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, AuthCode.class);
	}
	
	
	/**
	 * Same shape as getBindPhone, with an email in place of the phone.
	 */
	public static String getBindEmail(String Email){
		BindEmail bindEmail = new BindEmail();
		bindEmail.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		bindEmail.setTerminal_id(LcpayData.getLcpayConfig().getTerminal_id());
		bindEmail.setMacid(MACID);
		bindEmail.setImei(IMEI);
		bindEmail.setOperator_id(LcpayData.getOperator().getOperator_id());
		bindEmail.setEmail(Email);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(bindEmail);
		System.out.println("邮箱绑定:"+jsonStr);
		return jsonStr;
	}
	
	public static BaseResult toBindEmailRe(String jsonStr) {
		Gson gson = new Gson();
		return gson.fromJson(jsonStr, BaseResult.class);
	}
	
	
	
	
	/**
	 * searchType must be non-null, since equals is called on it. Only the value "2" adds the store
	 * id from the config.
	 */
	public static String getPieTableData(String searchType,String daysNum,String total_date){
		String merchant_no=LcpayData.getLcpayConfig().getMerchant_no();
		String terminal_id=LcpayData.getLcpayConfig().getTerminal_id();
		String operator_id=LcpayData.getOperator().getOperator_id();
		// The access token is read from LcpayPrefs here, while the card consume request reads it
		// from LcpayData.
		String access_token = LcpayPrefs.getLcPayConfig().getAccess_token();
		String terminal_time=DateUtils.getCurrTerminaltime();
		
		DaysQuery daysQuery = new DaysQuery();
		daysQuery.setMerchant_no(merchant_no);
		daysQuery.setTerminal_id(terminal_id);
		daysQuery.setOperator_id(operator_id);
		if(searchType.equals("2")){
			daysQuery.setStore_id(LcpayData.getLcpayConfig().getStore_id());
		}
		daysQuery.setSearch_type(searchType);
		daysQuery.setTerminal_time(terminal_time);
		daysQuery.setTotal_date(total_date);
		daysQuery.setTotal_days(daysNum);
		// Only these five fields are signed, in alphabetical key order. store_id, total_date and
		// total_days are sent unsigned, so changing them does not change key_sign.
		String parm1 = "merchant_no="+daysQuery.getMerchant_no()+"&operator_id="+daysQuery.getOperator_id()+"&search_type="+daysQuery.getSearch_type()
				+"&terminal_id="+daysQuery.getTerminal_id()+"&terminal_time="+daysQuery.getTerminal_time();
		String key_sign = KeySign.signMD5(parm1, access_token);
		daysQuery.setKey_sign(key_sign);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(daysQuery);
		return jsonStr;
	}
	
	
	//退款模块用户账户检查
		public static String getRefund_Message(int type,String message)
		{
			// The refund account request takes an account (phone or email by type) and signs it
			// with the institution key rather than the access token.
			Refund_Send_Message send_message = new Refund_Send_Message();
			send_message.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());//商户号
			send_message.setTerminal_no(LcpayData.getLcpayConfig().getTerminal_id());//终端号
			send_message.setUser_id(LcpayData.getOperator().getOperator_id());//收银员号
			send_message.setInst_no(Gloable.insno);//机构号
			UUID uuid = UUID.randomUUID();
			// A random UUID with its four dashes removed: 36 characters become a 32-character hex
			// trace number, new on every request.
			String trace_no = uuid.toString().replace("-","");
			send_message.setTrace_no(trace_no);//请求流水
			send_message.setType(type);//请求类别
			send_message.setAccount(message);//账号账户
			// Fields are joined in alphabetical key order. Then "&key=" and the institution key
			// are appended, and the whole string is hashed with MD5. The key itself is not set on
			// the request object.
			String parm1 = "account="+send_message.getAccount()+"&inst_no="+send_message.getInst_no()+"&merchant_no="+send_message.getMerchant_no()+
					"&terminal_no="+send_message.getTerminal_no()+"&trace_no="+send_message.getTrace_no()+"&type="+send_message.getType()
					+"&user_id="+send_message.getUser_id();

			String key = Gloable.insno_key;
			String s = parm1+"&key="+key;

			String key_sign= MD5.MD5Encode(s);
			send_message.setKey_sign(key_sign);

			Gson gson=new Gson();
			return gson.toJson(send_message);
		}



	//用户账户检查
	public static String checkRefund_Message(int type, String account, String auth_code)
	{
		Refund_Check_Message refund_check_message = new Refund_Check_Message();
		refund_check_message.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());//商户号
		refund_check_message.setTerminal_no(LcpayData.getLcpayConfig().getTerminal_id());//终端号
		refund_check_message.setUser_id(LcpayData.getOperator().getOperator_id());//收银员号
		refund_check_message.setInst_no(Gloable.insno);//机构号


		// Each check gets its own dash-free UUID trace number, built the same way as in
		// getRefund_Message.
		UUID uuid = UUID.randomUUID();
		String trace_no = uuid.toString().replace("-","");
		refund_check_message.setTrace_no(trace_no);//请求流水

		refund_check_message.setType(type);// 请求类别
		refund_check_message.setAccount(account);//账号
		refund_check_message.setAuth_code(auth_code);//验证码
		// Same signing scheme as getRefund_Message, with auth_code added. The digest depends on
		// this exact field order, so keep the order as written.
		String parm1 = "account="+refund_check_message.getAccount()+"&auth_code="+refund_check_message.getAuth_code()+"&inst_no="+refund_check_message.getInst_no()+
				"&trace_no="+refund_check_message.getTrace_no()+"&type="+refund_check_message.getType()+"&merchant_no="+refund_check_message.getMerchant_no()+
				"&user_id="+refund_check_message.getUser_id()+"&terminal_no="+refund_check_message.getTerminal_no();

		String key = Gloable.insno_key;
		String s = parm1+"&key="+key;

		String key_sign= MD5.MD5Encode(s);
		refund_check_message.setKey_sign(key_sign);

		Gson gson=new Gson();
		return gson.toJson(refund_check_message);


	}

	//账户更换
	public static String updateAccount(int type, String account, String new_accoutn, String auth_code)
	{
		UpdateAccountPhoneOrEmail updateAccountPhoneOrEmail = new UpdateAccountPhoneOrEmail();
		updateAccountPhoneOrEmail.setMerchant_no(LcpayData.getLcpayConfig().getMerchant_no());
		updateAccountPhoneOrEmail.setTerminal_no(LcpayData.getLcpayConfig().getTerminal_id());
		updateAccountPhoneOrEmail.setUser_id(LcpayData.getOperator().getOperator_id());
		updateAccountPhoneOrEmail.setInst_no(Gloable.insno);
		updateAccountPhoneOrEmail.setType(type);
		updateAccountPhoneOrEmail.setAccount(account);
		updateAccountPhoneOrEmail.setNew_account(new_accoutn);
		updateAccountPhoneOrEmail.setAuth_code(auth_code);
		// The trace number comes from uuidUtils here rather than from a direct UUID call as in the
		// other refund requests.
		String randomUUID = uuidUtils.getRandomUUID();
		updateAccountPhoneOrEmail.setTrace_no(randomUUID);
		// Both the old and new account and the auth code are signed. The institution key is
		// appended inside this string, in the same ...&key=... shape as the other refund requests,
		// before the MD5 digest.
		String parm1 = "account="+updateAccountPhoneOrEmail.getAccount()+"&auth_code="+updateAccountPhoneOrEmail.getAuth_code()+"" +
				"&inst_no="+updateAccountPhoneOrEmail.getInst_no()+"&merchant_no="+updateAccountPhoneOrEmail.getMerchant_no()+"" +
				"&new_account="+updateAccountPhoneOrEmail.getNew_account()+"&terminal_no="+updateAccountPhoneOrEmail.getTerminal_no()+"" +
				"&trace_no="+updateAccountPhoneOrEmail.getTrace_no()+"&type="+updateAccountPhoneOrEmail.getType()+"&user_id="+updateAccountPhoneOrEmail.getUser_id()+"" +
				"&key="+Gloable.insno_key;
		//数据加密生成sign签名
		String key_sign = MD5.MD5Encode(parm1);
		updateAccountPhoneOrEmail.setKey_sign(key_sign);

		Gson gson = new Gson();

		return gson.toJson(updateAccountPhoneOrEmail);
	}


}
