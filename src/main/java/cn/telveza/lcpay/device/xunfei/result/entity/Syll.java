package cn.telveza.lcpay.device.xunfei.result.entity;

/**
 * 音节
 */
public class Syll {
}
