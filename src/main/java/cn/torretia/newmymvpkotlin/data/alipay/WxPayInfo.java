package cn.torretia.newmymvpkotlin.data.alipay;

import common.Text;

import d6.b_2;

import text.StringBuilders;

import java.io.Serializable;

/**
 * Payment parameters annotated with lower-case names without underscores: noncestr, partnerid,
 * prepayid and timestamp. Field names stay camel case.
 */
public class WxPayInfo implements Serializable {
    @b_2("appid")
    private String appId;
    /**
     * extData, sign and signType carry no annotation and keep their field names.
     */
    private String extData;
    @b_2("noncestr")
    private String nonceStr;
    /**
     * packageValue defaults to "Sign=WXPay" and stays that value unless setPackageValue or
     * incoming data changes it.
     */
    @b_2("package")
    private String packageValue = "Sign=WXPay";
    @b_2("partnerid")
    private String partnerId;
    @b_2("prepayid")
    private String prepayId;
    private String sign;
    private String signType;
    @b_2("timestamp")
    private String timeStamp;

    public String getAppId() {
        return this.appId;
    }

    public String getExtData() {
        return this.extData;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getPackageValue() {
        return this.packageValue;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getSign() {
        return this.sign;
    }

    public String getSignType() {
        return this.signType;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setExtData(String str) {
        this.extData = str;
    }

    public void setNonceStr(String str) {
        this.nonceStr = str;
    }

    public void setPackageValue(String str) {
        this.packageValue = str;
    }

    public void setPartnerId(String str) {
        this.partnerId = str;
    }

    public void setPrepayId(String str) {
        this.prepayId = str;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setSignType(String str) {
        this.signType = str;
    }

    public void setTimeStamp(String str) {
        this.timeStamp = str;
    }

    @Override
    public String toString() {
        StringBuilder builder = Text.builder("WxPayInfo{appId='");
        StringBuilders.append(builder, this.appId, '\'', ", partnerId='");
        StringBuilders.append(builder, this.partnerId, '\'', ", prepayId='");
        StringBuilders.append(builder, this.prepayId, '\'', ", packageValue='");
        StringBuilders.append(builder, this.packageValue, '\'', ", nonceStr='");
        StringBuilders.append(builder, this.nonceStr, '\'', ", timeStamp='");
        StringBuilders.append(builder, this.timeStamp, '\'', ", sign='");
        StringBuilders.append(builder, this.sign, '\'', ", extData='");
        StringBuilders.append(builder, this.extData, '\'', ", signType='");
        return builder.append(this.signType).append('\'').append('}').toString();
    }
}
