package cn.telveza.lcpay.core.utils;

public class MD5 {

    /** 32 lower-case hex digits of the MD5 of the text's UTF-8 bytes. */
    public static String MD5Encode(String text) {
        // UTF-8 is fixed, so one text gives one hash on every device.
        return okio.ByteString.encodeUtf8(text).md5().hex();
    }
}
