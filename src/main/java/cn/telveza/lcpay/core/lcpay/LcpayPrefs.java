/*
 * Stores the merchant config and the operator as flat keys in one private SharedPreferences file
 * and builds new bean objects from them on every read. Reads never fail on a fresh install:
 * missing strings come back null and the role type comes back 0. Writes use commit(), which blocks
 * until the values are on disk.
 */
package cn.telveza.lcpay.core.lcpay;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.core.common.bean.Operator;
import cn.telveza.lcpay.core.lcpay.bean.LcpayConfig;

public class LcpayPrefs {
    private static final String PREFS_NAME = "LcpayPrefs";

    /**
     * Called anew on each access; Android returns the same preferences instance for a given name
     * within a process, so the file is not loaded again each time.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LcpayConfig getLcPayConfig() {
        SharedPreferences preferences = prefs();
        LcpayConfig config = new LcpayConfig();
        config.setId(preferences.getString("id", null));
        config.setMerchant_name(preferences.getString("merchant_name", null));
        config.setMerchant_no(preferences.getString("merchant_no", null));
        config.setStore_id(preferences.getString("store_id", null));
        config.setStore_name(preferences.getString("store_name", null));
        config.setTerminal_id(preferences.getString("terminal_id", null));
        config.setAccess_token(preferences.getString("access_token", null));
        return config;
    }

    public static void setLcPayConfig(LcpayConfig config) {
        // All seven keys go into one editor and one commit, so they are written together;
        // putString with a null value removes that key, and it then reads back as null.
        prefs().edit().putString("id", config.getId())
                .putString("merchant_name", config.getMerchant_name())
                .putString("merchant_no", config.getMerchant_no())
                .putString("store_id", config.getStore_id())
                .putString("store_name", config.getStore_name())
                .putString("terminal_id", config.getTerminal_id())
                .putString("access_token", config.getAccess_token()).commit();
    }

    public static Operator getOperator() {
        SharedPreferences preferences = prefs();
        Operator operator = new Operator();
        operator.setOperator_id(preferences.getString("operator_id", null));
        operator.setRole_type(preferences.getInt("role_type", 0));
        operator.setNickname(preferences.getString("nickname", null));
        operator.setUsername(preferences.getString("username", null));
        operator.setPhone(preferences.getString("phone", null));
        operator.setEmail(preferences.getString("email", null));
        return operator;
    }

    public static void setOperator(Operator operator) {
        // Operator and config share one file, so the key names here must stay distinct from those
        // used for the config above.
        prefs().edit().putString("operator_id", operator.getOperator_id())
                .putInt("role_type", operator.getRole_type())
                .putString("nickname", operator.getNickname())
                .putString("username", operator.getUsername())
                .putString("phone", operator.getPhone())
                .putString("email", operator.getEmail()).commit();
    }
}
