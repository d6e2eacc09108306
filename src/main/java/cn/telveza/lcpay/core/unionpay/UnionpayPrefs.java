/*
 * Keeps the terminal config, master key, sign-in fields and a generated string under fixed keys in
 * one private SharedPreferences file, opened through MyApplication's context. Each method reopens
 * the file, and every write ends with commit(), which saves synchronously before returning. The
 * readers always return a new config or Sign; missing strings come back null and a missing port as
 * 0.
 */
package cn.telveza.lcpay.core.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.core.unionpay.bean.Sign;
import cn.telveza.lcpay.core.unionpay.bean.UnionpayConfig;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;

public class UnionpayPrefs {
    private static final String PREFS_NAME = "UnionpayPrefs";

    /**
     * Removes every key, including klk, so the next getKlk call here generates a new value.
     */
    public static void clear() {
        Context ctx=MyApplication.getContext();
        SharedPreferences preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Builds a new object on each call, so later changes to it are not seen by earlier callers.
     */
    public static UnionpayConfig getUnionpayConfig() {
        Context ctx=MyApplication.getContext();
        SharedPreferences preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        UnionpayConfig uc=new UnionpayConfig();
        uc.setMerchant_no(preferences.getString("merchant_no", null));
        uc.setTerminal_id(preferences.getString("terminal_id", null));
        uc.setAuth_code(preferences.getString("auth_code", null));
        uc.setIp(preferences.getString("ip", null));
        uc.setPort(preferences.getInt("port", 0));
        return uc;
    }

    /**
     * Stores port as an int to match the getInt read; saving a different type under that key would
     * make getInt throw ClassCastException.
     */
    public static void setUnionpayConfig(UnionpayConfig uc) {
        Context ctx=MyApplication.getContext();
        SharedPreferences preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("merchant_no", uc.getMerchant_no());
        editor.putString("terminal_id", uc.getTerminal_id());
        editor.putString("auth_code", uc.getAuth_code());
        editor.putString("ip", uc.getIp());
        editor.putInt("port", uc.getPort());
        editor.commit();
    }


    /**
     * Generates and saves a 16-character random string the first time none is stored. Later calls,
     * including after a restart, return that same value until clear() runs.
     */
    public static String getKlk() {
        Context ctx=MyApplication.getContext();
        SharedPreferences  preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        String klk=preferences.getString("klk", null);
        if(StringUtil.isNull(klk)){
            klk= StringUtil.getRandomString(16);
            SharedPreferences.Editor editor= preferences.edit();
            editor.putString("klk", klk);
            editor.commit();
        }
        return klk;
    }

    /**
     * Returns null when no master key has been stored.
     */
    public static String getTmk() {
        Context ctx=MyApplication.getContext();
        SharedPreferences  preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        String tmk=preferences.getString("tmk", null);
        return tmk;
    }

    /**
     * Passing null removes the key, so a later getTmk returns null.
     */
    public static void setTmk(String tmk) {
        Context ctx=MyApplication.getContext();
        SharedPreferences  preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("tmk", tmk);
        editor.commit();
    }

    /**
     * Fields that were never stored come back null, which makes isSigned and getSign treat the
     * sign-in as missing.
     */
    public static Sign getSign() {
        Context ctx=MyApplication.getContext();
        SharedPreferences preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        Sign sign=new Sign();
        sign.setDate(preferences.getString("date", null));
        sign.setBatch_no(preferences.getString("batch_no", null));
        sign.setPik(preferences.getString("pik", null));
        sign.setTrk(preferences.getString("trk", null));
        sign.setMak(preferences.getString("mak", null));
        return sign;
    }

    /**
     * All five keys are applied together by a single commit, so the stored sign-in set is replaced
     * as a whole.
     */
    public static void setSign(Sign sign) {
        Context ctx=MyApplication.getContext();
        SharedPreferences preferences = ctx.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("date", sign.getDate());
        editor.putString("batch_no", sign.getBatch_no());
        editor.putString("pik", sign.getPik());
        editor.putString("trk", sign.getTrk());
        editor.putString("mak", sign.getMak());
        editor.commit();
    }
}
