/*
 * Builds server URLs by joining a base address with an endpoint path from Method. getPath reads
 * the lcpay.server system property on each call and falls back to the default address. getUrl then
 * appends the given path without adding a separator.
 */
package cn.telveza.lcpay.utils;

public class RestUtil {

    public static String getPath() {

        // Because the property is read on every call, setting it at runtime redirects later URLs;
        // its value must end with a slash, since none of the paths below start with one.
        return System.getProperty("lcpay.server", "https://api.payservice.example/");
    }

    public static String getUrl(String method) {
        return getPath() + method;
    }

    /**
     * The paths are public static but not final, so any code can reassign one and change every
     * later getUrl call for it.
     */
    public static class Method {
        /**
         * The payment actions share the lcsw/pay/100 prefix; only the last segment differs.
         */
        public static String ALPAY = "lcsw/pay/100/barcodepay";                // 支付
        public static String QUERY = "lcsw/pay/100/query";                    // 查询
        public static String REFUND = "lcsw/pay/100/refund";                    // 退款
        public static String CANCEL = "lcsw/pay/100/cancel";                    // 撤销
        public static String PREPAY = "lcsw/pay/100/prepay";                    // 下单
        public static String TRADE0 = "lcsw/pay/100/trade";                    // JS首次支付

        /**
         * TRADE and TRADE0 end in the same segment but differ in the second one, query against
         * pay.
         */
        public static String TRADE = "lcsw/query/100/trade";                    // JS订单查询

        public static String INIT = "lcsw/epospay/110/init";                    // 银联初始化激活

        public static String GETLOGIN = "lcsw/mobi/100/android/user/getLogin";                // 获取用户名
        public static String LOGIN = "lcsw/mobi/100/android/user/login";                // 登录
        public static String GETZDINFO = "lcsw/mobi/100/android/user/getTerminal";            // 获取终端信息
        public static String SHOUYINYUANINFO = "lcsw/mobi/100/android/user/getAllOperator";    // 获取所有操作员信息
        public static String UPDATEPAYCODE = "lcsw/pospay/100/login/updatePaycode";            // 修改支付密码
        public static String VALIDATEPAYCODE = "lcsw/pospay/100/login/validatePayCode";        // 校验支付密码
        /**
         * Its description is the comment on the lines that follow.
         */
        public static String ADDORUPDATEOPERA = "lcsw/mobi/100/android/user/addorUpdateOperator";

        // 新增/修改操作员信息

        public static String DELETEOPERA = "lcsw/mobi/100/android/user/deleteOperator";        // 删除操作员

        public static String CARDCONSUME = "lcsw/func/100/card/consume";        // 联卡接口

        /**
         * These query paths use 110 in the third segment, unlike the 100 used by TRADE and
         * TRADE_QUERY_LIST.
         */
        public static String SEARCH_N_DAYS = "lcsw/query/110/total/days";//N日搜索
        public static String SEARCH_TOTAL = "lcsw/query/110/total";//反扫搜索
        public static String QINGSUAN_MAIN = "lcsw/mobiquery/100/settlementinfo";//清算查询信息
        public static String QINGSUAN_LIST = "lcsw/mobiquery/100/settlementlist";//清算查询信息列表
        /**
         * The Mobi_ paths mix two prefixes: lcsw/mobipay/110 for account actions and lcsw/common
         * for verification codes and account updates.
         */
        public static String Mobi_Login = "lcsw/mobipay/110/login";        //扫码支付登录
        public static String Mobi_RELIEVE_BIND = "lcsw/mobipay/110/logoff";        //扫码支付 解除绑定/注销
        public static String Mobi_Update_Psw = "lcsw/mobipay/110/updatepwd";        //扫码支付 修改密码
        public static String Mobi_Sms = "lcsw/common/authcode/phone";        // 短信验证码
        public static String Mobi_email = "lcsw/common/authcode/email";        //邮件验证码
        public static String Mobi_Bind_Sms = "lcsw/mobipay/110/phone";            //扫码支付 短信绑定账号
        public static String Mobi_Bind_Email = "lcsw/mobipay/110/email";            //扫码支付 邮箱绑定账号
        public static String Mobi_GetAuthCode = "lcsw/common/mobilewap/authcode/getauthcode";    //手机页面求授权码
        public static String Mobi_CKAuthCode = "lcsw/common/mobilewap/checkauthcode";            //授权码验证
        public static String AccountUpdate = "lcsw/common/mobilewap/updateaccount";            // 验证码更新手机或邮箱号
        /**
         * ROALE_LIST has no comment; together with NEW_LOGIN it shares the lcsw/epospay/110 prefix
         * of INIT and the terminal-user entries below.
         */
        public static String ROALE_LIST = "lcsw/epospay/110/getusers";
        public static String NEW_LOGIN = "lcsw/epospay/110/login";
        public static String UPDATE_LOGIN_PASSWORD = "lcsw/epospay/110/updatepwd"; // 终端用户修改密码
        public static String ADDORUP_ZDMANAGER = "lcsw/epospay/110/addorUpdateUser";    // 添加/修改 终端管理员
        public static String TRADE_QUERY_LIST = "lcsw/query/100/tradepage";//主页列表服务（正扫反扫）
        public static String TUISONGSETTING = "lcsw/mobipay/110/pushconfig/update";//消息推送设置 新增或修改
        public static String TUISONGQUERY = "lcsw/mobipay/110/pushconfig/query";//消息推送设置 查询
        /**
         * The withdraw paths share lcsw/merchant/100/withdraw, while QUERYT0STATUS sits directly
         * under lcsw/merchant/100.
         */
        public static String TIXIANQUERFEE = "lcsw/merchant/100/withdraw/queryfee";//提现查询手续费
        public static String TIXIANQUERY = "lcsw/merchant/100/withdraw/query";//提现查询
        public static String TIXIAN = "lcsw/merchant/100/withdraw/apply";//提现
        public static String QUERYT0STATUS = "lcsw/merchant/100/queryd0status";//提现状态查询
    }
}
