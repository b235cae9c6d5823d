/*
 * Bundles the parameters for one payment as two nested holders: AliPayParams with a single order
 * string, and WeChatPayParams with six string fields. Every member is a plain getter or setter
 * with no checks, so a holder or field that was never set reads back as null.
 */
package jr.yaodian.tv.mob.entity;

/**
 * An order handed to a legacy pay platform: the Alipay order string or
 * WeChat's prepay fields, as the server's pay-prepare answer gives them.
 */
public class PayParams {
    /**
     * Set for an Alipay payment; the WeChat holder beside it is separate, and nothing in this
     * class stops both from being set.
     */
    private AliPayParams aliPayParams;
    private WeChatPayParams weChatPayParams;

    public AliPayParams getAliPayParams() { return aliPayParams; }
    public void setAliPayParams(AliPayParams aliPayParams) { this.aliPayParams = aliPayParams; }
    public WeChatPayParams getWeChatPayParams() { return weChatPayParams; }
    public void setWeChatPayParams(WeChatPayParams weChatPayParams) { this.weChatPayParams = weChatPayParams; }

    public static class AliPayParams {
        private String alipayStr;

        public String getAlipayStr() { return alipayStr; }
        public void setAlipayStr(String alipayStr) { this.alipayStr = alipayStr; }
    }

    /**
     * Every field, the timestamp included, is a String, so this class does no number parsing or
     * formatting of its own.
     */
    public static class WeChatPayParams {
        private String noncestr;
        private String partnerid;
        private String prepayid;
        private String s;
        private String sign;
        private String timestamp;

        public String getNoncestr() { return noncestr; }
        public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
        public String getPartnerid() { return partnerid; }
        public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
        public String getPrepayid() { return prepayid; }
        public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
        public String getS() { return s; }
        public void setS(String s) { this.s = s; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getTimestamp() { return timestamp; }
        public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    }
}
