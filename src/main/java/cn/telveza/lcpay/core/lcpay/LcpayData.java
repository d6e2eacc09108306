/*
 * Lazily loads the merchant config and the operator from LcpayPrefs into static fields on first
 * access, then hands out those same objects. The setters change the cached object in place and
 * write it straight back, so memory and preferences match as long as every write goes through
 * here. It also produces a device identifier and a fresh random trace on each call.
 */
package cn.telveza.lcpay.core.lcpay;

import android.provider.Settings;

import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.core.common.bean.Operator;
import cn.telveza.lcpay.core.lcpay.bean.LcpayConfig;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.utils.uuidUtils;

/**
 * Static cache in front of LcpayPrefs: the signed-in merchant, store, terminal and operator.
 */
public class LcpayData {
    private static LcpayConfig lcpayConfig;
    private static Operator operator;

    public static LcpayConfig getLcpayConfig() {
        // A missing stored config still yields a non-null object with null fields, so this load
        // happens at most once per process.
        if (lcpayConfig == null) {
            lcpayConfig = LcpayPrefs.getLcPayConfig();
        }
        return lcpayConfig;
    }

    public static void setLcpayConfig(String id, String merchant_name, String merchant_no, String store_id,
                                      String store_name, String terminal_id, String access_token) {
        // Going through the getter makes sure the cache is loaded before it is overwritten;
        // afterwards the static field and the stored values hold the same seven entries.
        LcpayConfig config = getLcpayConfig();
        config.setId(id);
        config.setMerchant_name(merchant_name);
        config.setMerchant_no(merchant_no);
        config.setStore_id(store_id);
        config.setStore_name(store_name);
        config.setTerminal_id(terminal_id);
        config.setAccess_token(access_token);
        LcpayPrefs.setLcPayConfig(config);
    }

    public static Operator getOperator() {
        if (operator == null) {
            operator = LcpayPrefs.getOperator();
        }
        return operator;
    }

    public static void setOperator(String operator_id, int role_type, String nickname, String username,
                                   String phone, String email) {
        Operator op = getOperator();
        op.setOperator_id(operator_id);
        op.setRole_type(role_type);
        op.setNickname(nickname);
        op.setUsername(username);
        op.setPhone(phone);
        op.setEmail(email);
        LcpayPrefs.setOperator(op);
    }

    /** "<android id>_<imei>": MobiMain sends the part before "_" as the device's mac id. */
    public static String getMacid() {
        return Settings.Secure.getString(MyApplication.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID) + "_" + StaticValues.imei;
    }

    /**
     * Each call returns a new random id, so reading it twice for the same request gives two
     * different traces.
     */
    public static String getTerminal_trace() {
        return uuidUtils.getRandomUUID();
    }
}
