package cn.torretia.newmymvpkotlin.data.alipay;

import common.Text;

import d6.b_2;

import text.StringBuilders;

import java.io.Serializable;

/**
 * Payment parameters annotated with the names appid, nonce_str, package, mch_id, prepay_id and
 * timeStamp. These differ from WxPayInfo's noncestr, partnerid, prepayid and timestamp.
 */
public class PublicWxPayInfo implements Serializable {
    @b_2("appid")
    private String appId;
    /**
     * extData, sign and signType carry no annotation and keep their field names.
     */
    private String extData;
    @b_2("nonce_str")
    private String nonceStr;
    /**
     * packageValue starts as "Sign=WXPay" until a setter or incoming data replaces it.
     */
    @b_2("package")
    private String packageValue = "Sign=WXPay";
    /**
     * The mch_id annotation sits on partnerId, so the getter name and the annotation name differ.
     */
    @b_2("mch_id")
    private String partnerId;
    @b_2("prepay_id")
    private String prepayId;
    private String sign;
    private String signType;
    @b_2("timeStamp")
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
