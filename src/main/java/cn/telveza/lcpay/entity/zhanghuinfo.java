/*
 * Read-only nested model: zhanghuinfo holds a result and one TerminalBean, which holds terminalno
 * and one MerchantBean. There are getters but no setters or constructors, so values arrive only
 * through reflection, such as the Gson round trip in ZhanghuInfo_Bean.
 */
package cn.telveza.lcpay.entity;

/** Answer of getTerminal: the terminal with its merchant's channels, rates (tenths of ‰) and statuses. */
public class zhanghuinfo {
    private String result;
    /**
     * Null when absent, so getTerminal().getMerchant() needs a check at each step.
     */
    private TerminalBean terminal;

    public String getResult() {
        return result;
    }

    public TerminalBean getTerminal() {
        return terminal;
    }

    public static class TerminalBean {
        private String terminalno;
        private MerchantBean merchant;

        public String getTerminalno() {
            return terminalno;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }
    }

    /**
     * Declared beside TerminalBean rather than inside it; being static, a parser can create it
     * with no outer instance.
     */
    public static class MerchantBean {
        private String merchantno;
        /**
         * Fields with and without the fuiou suffix are stored side by side; nothing here picks
         * between them.
         */
        private String merchantno_fuiou;
        private String merchantname;
        private String wxpaymchid;
        private String wxfuioumchid;
        private String alipayappid;
        private String qqpaymchid;
        private String wxusersys;
        private String alipaykey;
        /**
         * These ints read 0 when a field is missing, the same as a sent 0.
         */
        private int wxchannel;
        private int alichannel;
        private int alipaystatus;
        private int wxstatus;
        private int qqstatus;
        private int jdstatus;
        /**
         * Doubles in tenths of a permille, so 38 means 3.8‰, or 0.38%; 0 also stands for a missing
         * value.
         */
        private double wx_rate;
        private double wx_fuiourate;
        private double ali_rate;
        private double ali_fuiourate;
        private double qq_rate;
        private double jd_rate;

        public String getMerchantno() {
            return merchantno;
        }

        public String getMerchantno_fuiou() {
            return merchantno_fuiou;
        }

        public String getMerchantname() {
            return merchantname;
        }

        public String getWxpaymchid() {
            return wxpaymchid;
        }

        public String getWxfuioumchid() {
            return wxfuioumchid;
        }

        public String getAlipayappid() {
            return alipayappid;
        }

        public String getQqpaymchid() {
            return qqpaymchid;
        }

        public String getWxusersys() {
            return wxusersys;
        }

        public String getAlipaykey() {
            return alipaykey;
        }

        public int getWxchannel() {
            return wxchannel;
        }

        public int getAlichannel() {
            return alichannel;
        }

        public int getAlipaystatus() {
            return alipaystatus;
        }

        public int getWxstatus() {
            return wxstatus;
        }

        public int getQqstatus() {
            return qqstatus;
        }

        public int getJdstatus() {
            return jdstatus;
        }

        public double getWx_rate() {
            return wx_rate;
        }

        public double getWx_fuiourate() {
            return wx_fuiourate;
        }

        public double getAli_rate() {
            return ali_rate;
        }

        public double getAli_fuiourate() {
            return ali_fuiourate;
        }

        public double getQq_rate() {
            return qq_rate;
        }

        public double getJd_rate() {
            return jd_rate;
        }
    }
}
