package cn.telveza.lcpay.utils;

public class Gloable {
    /**
     * Raising this makes SQLiteOpenHelper call MessageDataHelper.onUpgrade on existing databases.
     */
    public static final int DB_VERSION = 2;
    public static final String TABLE_MESSAGE = "messsageDb";
    /** Institution number and signing key of the mobilewap endpoints. */
    public static String insno = "10001";
    public static String insno_key = "e6b1c6a04f2d4c8f9b3a7d5e0c1f2a3b";
    /**
     * Built once, when Gloable is first loaded, not on each use.
     */
    public static String XiaoBaoUrl = RestUtil.getPath() + "wap/xiaobao";
    public static String XieYiUrl = RestUtil.getPath() + "wap/t0xieyi";
}
