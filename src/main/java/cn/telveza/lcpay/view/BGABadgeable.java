package cn.telveza.lcpay.view;

/**
 * 可以显示徽章的控件
 */
public interface BGABadgeable {
}
