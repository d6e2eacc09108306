/*
 * BaseResult plus three settlement figures kept as Strings, so callers parse them. It has getters
 * only, and each field stays null unless filled reflectively.
 */
package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.common.bean.BaseResult;

public class QingsuanInfoRe extends BaseResult {
    private String settlement_pending;
    private String settlement_processing;
    private String settlement_completed;

    public String getSettlement_pending() {
        return settlement_pending;
    }

    public String getSettlement_processing() {
        return settlement_processing;
    }

    public String getSettlement_completed() {
        return settlement_completed;
    }
}
