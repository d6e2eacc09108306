/*
 * Caches the terminal's settings, master key and sign-in data in static fields. Each field is
 * loaded lazily from UnionpayPrefs, and every setter writes its value through to storage so memory
 * and storage agree. Getters and status checks re-read storage only while a field is null or
 * judged unset by StringUtil.isNull, so the first call after startup or clear() reads
 * SharedPreferences. Unionpay is held in memory only, and getRemsg turns a response code into a
 * display message.
 */
package cn.telveza.lcpay.core.unionpay;

import cn.telveza.lcpay.core.unionpay.bean.Sign;
import cn.telveza.lcpay.core.unionpay.bean.Unionpay;
import cn.telveza.lcpay.core.unionpay.bean.UnionpayConfig;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.core.utils.DateUtils;

import java.util.HashMap;

public class UnionpayData {
    /**
     * Filled from storage on first use; the loaded object can hold all-null strings and port 0
     * when nothing was saved.
     */
    private static UnionpayConfig unionpayConfig;
    private static String tmk;
    private static Sign sign;
    /**
     * Not persisted, so it lasts only for the life of the process.
     */
    private static Unionpay unionpay;
    /**
     * Stays cached once read, because UnionpayPrefs.getKlk creates and stores a value whenever
     * none exists.
     */
    private static String klk;

    /**
     * Drops the cached config, master key and sign-in data, then wipes the preferences file, so
     * the next getter that reloads reads emptied storage.
     */
    public  static void clear(){
        unionpayConfig=null;
        tmk=null;
        sign=null;
        UnionpayPrefs.clear();
    }

    public static UnionpayConfig getUnionpayConfig(){
        if(unionpayConfig==null){
            unionpayConfig= UnionpayPrefs.getUnionpayConfig();
        }
        return unionpayConfig;
    }

    /**
     * Updates the cached object in place, creating it if none was loaded, then persists all five
     * values. A config obtained earlier from getUnionpayConfig therefore sees the change too.
     */
    public static void setUnionpayConfig(String merchant_no,String  terminal_id,String auth_code,String ip,int port) {
        if(unionpayConfig==null){
            unionpayConfig=new UnionpayConfig();
        }
        unionpayConfig.setTerminal_id(terminal_id);
        unionpayConfig.setMerchant_no(merchant_no);
        unionpayConfig.setAuth_code(auth_code);
        unionpayConfig.setIp(ip);
        unionpayConfig.setPort(port);
        UnionpayPrefs.setUnionpayConfig(unionpayConfig);
    }

    /**
     * Counts as configured only when all four strings are set and the port is non-zero. A missing
     * port is read back as 0, so a config that was never saved reports false.
     */
    public static boolean isInit(){
        if(unionpayConfig==null){
            unionpayConfig= UnionpayPrefs.getUnionpayConfig();
        }
        return !StringUtil.isNull(unionpayConfig.getMerchant_no())&&!StringUtil.isNull(unionpayConfig.getTerminal_id())&&!StringUtil.isNull(unionpayConfig.getAuth_code())&&!StringUtil.isNull(unionpayConfig.getIp())&&unionpayConfig.getPort()!=0;
    }

    public static String getKlk(){
        if(StringUtil.isNull(klk)){
            klk= UnionpayPrefs.getKlk();
        }
        return klk;
    }

    /**
     * A stored master key alone counts as activation; while the key is unset, tmk is re-read from
     * storage on every call.
     */
    public static boolean isActivated(){
        if(StringUtil.isNull(tmk)){
            tmk= UnionpayPrefs.getTmk();
        }
        return !StringUtil.isNull(tmk);
    }

    public static String getTmk() {
        if(StringUtil.isNull(tmk)){
            tmk= UnionpayPrefs.getTmk();
        }
        return tmk;
    }

    public static void setTmk(String tmk) {
        UnionpayData.tmk = tmk;
        UnionpayPrefs.setTmk(tmk);
    }

    /**
     * Returns true only when the stored date equals DateUtils.getCurrDay(). The sign is never null
     * here, because UnionpayPrefs.getSign always builds a new Sign. With no stored date, equals
     * receives null and returns false.
     */
    public static boolean isTodaySigned(){
        if(sign==null){
            sign= UnionpayPrefs.getSign();
        }
        return DateUtils.getCurrDay().equals(sign.getDate());
    }

    /**
     * Requires all five sign-in fields. Unlike getSign, it reuses a cached Sign without re-reading
     * storage.
     */
    public static boolean isSigned(){
        if(sign==null){
            sign= UnionpayPrefs.getSign();
        }
        return !StringUtil.isNull(sign.getDate())&& !StringUtil.isNull(sign.getBatch_no())&& !StringUtil.isNull(sign.getPik())&& !StringUtil.isNull(sign.getTrk())&& !StringUtil.isNull(sign.getMak());
    }

    public static Sign getSign() {
        // Re-reads storage whenever any field is unset, so a partly filled cached Sign is replaced
        // by the persisted one.
        if(sign==null||StringUtil.isNull(sign.getDate())|| StringUtil.isNull(sign.getBatch_no())|| StringUtil.isNull(sign.getPik())|| StringUtil.isNull(sign.getTrk())|| StringUtil.isNull(sign.getMak())){
            sign= UnionpayPrefs.getSign();
        }
        return sign;
    }

    /**
     * Sets all five fields on the cached Sign and persists them, so isSigned and isTodaySigned see
     * the new values without reloading.
     */
    public static void setSign(String date,String batch_no,String pik,String trk,String mak) {
        if(sign==null){
            sign=new Sign();
        }
        sign.setDate(date);
        sign.setBatch_no(batch_no);
        sign.setPik(pik);
        sign.setTrk(trk);
        sign.setMak(mak);
        UnionpayPrefs.setSign(sign);
    }

    /**
     * Creates an empty Unionpay on demand; if setUnionpay stored null, the next call makes a fresh
     * instance.
     */
    public static Unionpay getUnionpay() {
        if(unionpay==null){
            unionpay=new Unionpay();
        }
        return unionpay;
    }

    public static void setUnionpay(Unionpay unionpay) {
        UnionpayData.unionpay = unionpay;
    }


    /**
     * Rebuilds the lookup map on every call. The keys are two-character response codes plus
     * "mac_error". A code not in the map, such as "88", or a null code (HashMap.get(null) returns
     * null) yields the fixed unknown-error message.
     */
    public static String getRemsg(String recode) {
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("mac_error","mac校验错误");
        hashMap.put("00","交易成功");
        hashMap.put("01","交易失败，请联系发卡机构");
        hashMap.put("02","交易失败，请联系发卡机构");
        hashMap.put("03","商户未登记");
        hashMap.put("04","没收卡，请联系收单机构");
        hashMap.put("05","交易失败，请联系发卡机构");
        hashMap.put("06","交易失败，请联系发卡机构");
        hashMap.put("07","没收卡，请联系收单机构");
        hashMap.put("09","交易失败，请重试");
        hashMap.put("12","交易失败，请重试");
        hashMap.put("13","交易金额超限，请重试");
        hashMap.put("14","无效卡号，请联系发卡机构");
        hashMap.put("15","此卡不能受理");
        hashMap.put("19","交易失败，请联系发卡机构");
        hashMap.put("20","交易失败，请联系发卡机构");
        hashMap.put("21","交易失败，请联系发卡机构");
        hashMap.put("22","操作有误，请重试");
        hashMap.put("23","交易失败，请联系发卡机构");
        hashMap.put("25","交易失败，请联系发卡机构");
        hashMap.put("30","交易失败，请重试");
        hashMap.put("31","此卡不能受理");
        hashMap.put("33","此卡不能受理");
        hashMap.put("34","没收卡，请联系收单机构");
        hashMap.put("35","没收卡，请联系收单机构");
        hashMap.put("36","此卡有误，请换卡重试");
        hashMap.put("37","没收卡，请联系收单机构");
        hashMap.put("38","密码错误次数超限");
        hashMap.put("39","交易失败，请联系发卡机构");
        hashMap.put("40","交易失败，请联系发卡机构");
        hashMap.put("41","没收卡，请联系收单行");
        hashMap.put("42","交易失败，请联系发卡方");
        hashMap.put("43","没收卡，请联系收单机构");
        hashMap.put("44","交易失败，请联系发卡机构");
        hashMap.put("45","降级交易");
        hashMap.put("51","余额不足，请查询");
        hashMap.put("52","交易失败，请联系发卡机构");
        hashMap.put("53","交易失败，请联系发卡机构");
        hashMap.put("54","过期卡，请联系发卡机构");
        hashMap.put("55","密码错，请重试");
        hashMap.put("56","交易失败，请联系发卡机构");
        hashMap.put("57","交易失败，请联系发卡机构");
        hashMap.put("58","终端无效，请联系收单机构或银联");
        hashMap.put("59","交易失败，请联系发卡机构");
        hashMap.put("60","交易失败，请联系发卡机构");
        hashMap.put("61","金额太大");
        hashMap.put("62","交易失败，请联系发卡机构");
        hashMap.put("63","交易失败，请联系发卡机构");
        hashMap.put("64","交易失败，请联系发卡机构");
        hashMap.put("65","超出取款次数限制");
        hashMap.put("66","交易失败，请联系收单机构或银联");
        hashMap.put("67","没收卡");
        hashMap.put("68","交易超时，请重试");
        hashMap.put("75","密码错误次数超限");
        hashMap.put("77","请向网络中心签到");
        hashMap.put("79","POS终端重传脱机数据");
        hashMap.put("90","交易失败，请稍后重试");
        hashMap.put("91","交易失败，请稍后重试");
        hashMap.put("92","交易失败，请稍后重试");
        hashMap.put("93","交易失败，请联系发卡机构");
        hashMap.put("94","交易失败，请稍后重试");
        hashMap.put("95","交易失败，请稍后重试");
        hashMap.put("96","交易失败，请稍后重试");
        hashMap.put("97","终端未登记，请联系收单机构或银联");
        hashMap.put("98","交易超时，请重试");
        hashMap.put("99","校验错，请重新签到");
        hashMap.put("A0","校验错，请重新签到");
        hashMap.put("F1","不支持该卡交易");
        hashMap.put("F2","磁道信息错");
        String remsg = hashMap.get(recode);
        if(remsg==null){
            remsg="未知错误!";
        }
        return remsg;
    }
}
