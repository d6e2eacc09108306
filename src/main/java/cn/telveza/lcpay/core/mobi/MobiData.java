/*
 * Keeps the signed-in account in a static cache backed by MobiPrefs. Reads load the stored account
 * on first use. Each setter updates the cache and writes the same change to MobiPrefs. The auth
 * code lives only in memory.
 */
package cn.telveza.lcpay.core.mobi;

import cn.telveza.lcpay.core.mobi.bean.Account;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;

public class MobiData {
	
	private static Account account;
	private static String auth_code;

	public static Account getAccount() {
		if (account==null) {
			account = MobiPrefs.getAccount();
		}
		return account;
	}

	/**
	 * When nothing is cached, it starts from a blank Account rather than loading the stored one.
	 * All four fields are overwritten and the whole account is persisted.
	 */
	public static void setAccount(String username,String phone,String email,String password) {
		if (account==null) {
			account = new Account();
		}
		account.setPassword(password);
		account.setUsername(username);
		account.setPhone(phone);
		account.setEmail(email);
		MobiPrefs.setAccount(account);
	}
	
	public static void setPhone(String phone) {
		if (account==null) {
			// Through getAccount, this loads the stored account from MobiPrefs when nothing is
			// cached yet.
			account = MobiData.getAccount();
		}
		account.setPhone(phone);
		MobiPrefs.setPhone(phone);
	}

	public static void setEmail(String email) {
		if (account==null) {
			account = MobiData.getAccount();
		}
		account.setEmail(email);
		MobiPrefs.setEmail(email);
	}

	public static void setPassword(String password) {
		if (account==null) {
			account = MobiData.getAccount();
		}
		account.setPassword(password);
		MobiPrefs.setPassword(password);
	}
	
	public static boolean isLogin(){
		if (account == null) {
			account = MobiPrefs.getAccount();
		}
		// Counts as logged in when at least one of username, phone or email, plus the password,
		// are each non-null by StringUtil.isNull.
		if ((!StringUtil.isNull(account.getUsername())||
		     !StringUtil.isNull(account.getPhone())  ||
		     !StringUtil.isNull(account.getEmail())) &&
		     !StringUtil.isNull(account.getPassword()))
			return true;
		else
			return false;
	}
	
	public static void Logoff(){
		if (account == null) {
			account = MobiPrefs.getAccount();
		}
		// Only the password is cleared. Username, phone and email stay in the cache and in
		// storage.
		account.setPassword(null);
		MobiPrefs.setPassword(null);
	}
	

	public static String getAuth_code() {
		return auth_code;
	}

	public static void setAuth_code(String auth_code) {
		MobiData.auth_code = auth_code;
	}

}
