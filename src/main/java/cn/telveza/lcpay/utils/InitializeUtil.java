package cn.telveza.lcpay.utils;

public class InitializeUtil {

    /** Nothing needs setting up before use here: the image tools (Glide) set themselves up. */
    public static void initialize() {
    }
}
