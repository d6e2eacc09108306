/*
 * Reads build a new Account from four keys in a private preferences file, with null for anything
 * never saved, and writes commit synchronously. setAccount replaces all four values, while each
 * single-field setter changes one key and leaves the others as they were.
 */
package cn.telveza.lcpay.core.mobi;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.core.mobi.bean.Account;

/** The saved sign-in account: username, phone, email and the MD5 of the password. */
public class MobiPrefs {
    private static final String PREFS_NAME = "MobiPrefs";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Account getAccount() {
        SharedPreferences preferences = prefs();
        Account account = new Account();
        account.setUsername(preferences.getString("username", null));
        account.setPhone(preferences.getString("phone", null));
        account.setEmail(preferences.getString("email", null));
        account.setPassword(preferences.getString("password", null));
        return account;
    }

    public static void setAccount(Account account) {
        // Writing a null field through putString removes that key, so a later getAccount returns
        // null for it.
        prefs().edit().putString("username", account.getUsername()).putString("phone", account.getPhone())
                .putString("email", account.getEmail()).putString("password", account.getPassword()).commit();
    }

    public static void setPhone(String phone) {
        prefs().edit().putString("phone", phone).commit();
    }

    public static void setEmail(String email) {
        prefs().edit().putString("email", email).commit();
    }

    /**
     * Stores the given string as it is; no hashing happens in this method.
     */
    public static void setPassword(String password) {
        prefs().edit().putString("password", password).commit();
    }
}
