/*
 * Carries two string fields, alipayStr and orderid, with getters only and no setters or
 * constructor.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class AliPayEntity implements Serializable {
    private String alipayStr;
    private String orderid;
    public String getAlipayStr() { return alipayStr; }
    public String getOrderid() { return orderid; }
}
