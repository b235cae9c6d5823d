/*
 * Groups seven string fields, among them an order id, a nonce, a signature and a timestamp, each
 * read through a getter; nothing here assigns them.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class WPayEntity implements Serializable {
    private String noncestr;
    private String orderid;
    private String partnerid;
    private String prepayid;
    private String s;
    private String sign;
    private String timestamp;
    public String getNoncestr() { return noncestr; }
    public String getOrderid() { return orderid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getS() { return s; }
    public String getSign() { return sign; }
    /**
     * The timestamp stays text; callers that need a number must parse it.
     */
    public String getTimestamp() { return timestamp; }
}
