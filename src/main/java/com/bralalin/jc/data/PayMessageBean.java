package com.bralalin.jc.data;

/**
 * 下单后的支付参数。businessId is the new order's id; zero true means there is nothing to pay, so
 * neither payment SDK is called.
 */
public class PayMessageBean {
    private String businessId;
    private boolean zero;
    private WxPayData wxPayData;
    private AliPayData aliPayData;

    public String getBusinessId() {
        return businessId;
    }

    public boolean getZero() {
        return zero;
    }

    public WxPayData getWxPayData() {
        return wxPayData;
    }

    public AliPayData getAliPayData() {
        return aliPayData;
    }

    /**
     * 微信支付参数, copied into the WeChat PayReq.
     */
    public static class WxPayData {
        private String appid;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timestamp;
        private String packageVal;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageVal() {
            return packageVal;
        }

        public String getSign() {
            return sign;
        }
    }

    /**
     * 支付宝支付参数: payData is the order string handed to PayTask.payV2.
     */
    public static class AliPayData {
        private String payData;

        public String getPayData() {
            return payData;
        }
    }
}
