/*
 * Serializable holder for WeChat Pay fields that Gson fills from JSON. It reads the keys appid,
 * nonce_str, package, mch_id, prepay_id and timeStamp into camel-case fields. extData, sign and
 * signType use their field names as keys. The Java shape matches WxPayInfo; only the keys for the
 * nonce, partner, prepay id and time stamp differ, so JSON of one shape leaves those fields null
 * in the other class.
 */
package cn.torretia.newmymvpkotlin.data.alipay;


import com.google.gson.annotations.SerializedName;


import java.io.Serializable;

public class PublicWxPayInfo implements Serializable {
    @SerializedName("appid")
    private String appId;
    private String extData;
    @SerializedName("nonce_str")
    private String nonceStr;
    /**
     * Starts as "Sign=WXPay" and keeps that value when the JSON has no package key, since Gson
     * builds the object through its no-argument constructor and sets only the fields it reads.
     */
    @SerializedName("package")
    private String packageValue = "Sign=WXPay";
    /**
     * partnerId is filled from the mch_id key rather than a partner key.
     */
    @SerializedName("mch_id")
    private String partnerId;
    @SerializedName("prepay_id")
    private String prepayId;
    private String sign;
    private String signType;
    /**
     * This key is camel case, unlike the other keys in this class.
     */
    @SerializedName("timeStamp")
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
        // Prints all nine fields, each in single quotes, in an order unlike the declaration order.
        StringBuilder builder = new StringBuilder("WxPayInfo{appId='");
        builder.append(this.appId).append('\'').append(", partnerId='");
        builder.append(this.partnerId).append('\'').append(", prepayId='");
        builder.append(this.prepayId).append('\'').append(", packageValue='");
        builder.append(this.packageValue).append('\'').append(", nonceStr='");
        builder.append(this.nonceStr).append('\'').append(", timeStamp='");
        builder.append(this.timeStamp).append('\'').append(", sign='");
        builder.append(this.sign).append('\'').append(", extData='");
        builder.append(this.extData).append('\'').append(", signType='");
        return builder.append(this.signType).append('\'').append('}').toString();
    }
}
