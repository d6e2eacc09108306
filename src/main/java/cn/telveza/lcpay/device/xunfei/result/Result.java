package cn.telveza.lcpay.device.xunfei.result;

/**
 * 讯飞评测结果基类
 */
public class Result {
}
