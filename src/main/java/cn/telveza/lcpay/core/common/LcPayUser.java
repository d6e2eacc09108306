/*
 * Static helpers that turn login, password and user arguments into JSON request bodies with Gson,
 * plus one helper that parses a login reply. Each call builds its own bean and its own Gson
 * instance, so no state is shared between calls.
 */
package cn.telveza.lcpay.core.common;

import cn.telveza.lcpay.core.common.bean.Loginparams;
import cn.telveza.lcpay.core.common.bean.NewLoginParams;
import cn.telveza.lcpay.core.common.bean.NewLoginRe;
import cn.telveza.lcpay.core.common.bean.ValidatePayCode;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.entity.New_Update_Pas;
import cn.telveza.lcpay.entity.UserInfo;

import com.google.gson.Gson;

public class LcPayUser {
	/**
	 * 登陆
	 * 
	 * @param username
	 *            输入的用户名（商户号）
	 * @param merchant_no
	 *            POS机密钥串值的前半部份
	 * @param terminal_id
	 *            POS 机密钥串值
	 * @param password
	 * @param usercode
	 * @param type
	 * @param oldpassword
	 * @return 返回登陆信息
	 */
	public static String getLogin(String username, String merchant_no,
			String terminal_id, String password, String usercode, int type,
			String oldpassword) {
		// Default Gson leaves out null fields, so a null argument is absent from the JSON instead
		// of being written as null.
		Loginparams loginparams = new Loginparams();
		loginparams.setUsername(username);
		loginparams.setMerchant_no(merchant_no);
		loginparams.setTerminal_id(terminal_id);
		loginparams.setPassword(password);
		loginparams.setOperator_id(usercode);
		loginparams.setType(type);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(loginparams);
		return jsonStr;
	}

	/**
	 * 新登陆
	 * 
	 * @param merchant_no
	 *            POS机密钥串值的前半部份
	 * @param terminal_id
	 *            POS 机密钥串值
	 * @param password
	 * @return String
	 */
	public static String getNewLogin(final String merchant_no,
			final String terminal_id, final String password) {
		// The password argument is written to the payCode field, next to the merchant and terminal
		// numbers.
		ValidatePayCode newparams = new ValidatePayCode();
		newparams.setMerchantno(merchant_no);
		newparams.setTerminalno(terminal_id);
		newparams.setPayCode(password);
		Gson gson = new Gson();
		String jsonStr = gson.toJson(newparams);
		return jsonStr;
	}

	public static String getNewPosLogin(final String operator_id,
			final String password) {
		NewLoginParams params = new NewLoginParams();
		params.setOperator_id(operator_id);
		params.setPassword(password);
		// The mac id is read from LcpayData at call time rather than passed in.
		params.setMacid(LcpayData.getMacid());
		Gson gson = new Gson();
		String newloginparams = gson.toJson(params);
		return newloginparams;
	}

	public static NewLoginRe toNewLoginRe(String loginRe) {
		Gson gson = new Gson();
		// Gson returns null for a null or empty string and throws JsonSyntaxException on malformed
		// JSON. Fields the class doesn't declare are ignored.
		NewLoginRe re = gson.fromJson(loginRe, NewLoginRe.class);
		return re;
	}

	/**
	 * 修改密码
	 * 
	 * @param operator_id
	 * @param old_pwd
	 *            原密码
	 * @param new_pwd
	 *            新密码
	 * @return
	 */
	public static String getNewUpdateLogin(final String operator_id,
			final String old_pwd, final String new_pwd) {
		New_Update_Pas mNew_Update_Pas = new New_Update_Pas();
		mNew_Update_Pas.setOperator_id(operator_id);
		mNew_Update_Pas.setNew_pwd(new_pwd);
		mNew_Update_Pas.setOld_pwd(old_pwd);
		Gson gson = new Gson();
		return gson.toJson(mNew_Update_Pas);
	}

	/**
	 * 添加新增的用户
	 * 
	 * @param nickname
	 * @param username
	 * @param idnum
	 * @param fid
	 * @param phone
	 * @param password
	 * @param operator
	 * @return String userinfo
	 */
	public static String addNewUser(final String nickname,
			final String username, final String idnum, final String fid,
			final String phone, final String password, final String operator) {
		UserInfo info = new UserInfo();
		// fid is written to both the id field and the fid field.
		info.setId(fid);
		info.setNickname(nickname);
		info.setUsername(username);
		info.setIdnum(idnum);
		info.setFid(fid);
		info.setPhone(phone);
		info.setPassword(password);
		
		Gson gson = new Gson();
		return gson.toJson(info);
	}

}
