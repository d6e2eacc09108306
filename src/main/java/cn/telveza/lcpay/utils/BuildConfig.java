package cn.telveza.lcpay.utils;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
