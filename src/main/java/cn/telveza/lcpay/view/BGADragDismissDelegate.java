package cn.telveza.lcpay.view;

/**
 * 拖拽消失代理
 */
public interface BGADragDismissDelegate {

    /**
     * 当拖拽消失时回调此方法
     *
     * @param badgeable 拖拽消失的徽章控件
     */
    void onDismiss(BGABadgeable badgeable);
}
