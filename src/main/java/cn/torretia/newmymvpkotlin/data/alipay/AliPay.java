/*
 * Mutable holder for a payment link, an integer order id and a trade number. Its toString prints
 * all three fields, with the two strings in single quotes and a null string shown as null.
 */
package cn.torretia.newmymvpkotlin.data.alipay;



public class AliPay {
    private String link;
    /**
     * Stays 0 until setOrder_id is called.
     */
    private int order_id;
    private String trade_no;

    public String getLink() {
        return link;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public void setOrder_id(int i) {
        this.order_id = i;
    }

    public void setTrade_no(String str) {
        this.trade_no = str;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AliPay{link='");
        builder.append(this.link).append('\'').append(", order_id=");
        return builder.append(this.order_id).append(", trade_no='").append(this.trade_no).append('\'').append('}').toString();
    }
}
