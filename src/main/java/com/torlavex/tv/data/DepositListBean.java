/*
 * One deposit entry: addtime is an int; amount, source and status are strings, and none of them is
 * parsed or checked here.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class DepositListBean implements Serializable {
    private int addtime;
    private String amount;
    private String source;
    private String status;
    public int getAddtime() { return addtime; }
    public String getAmount() { return amount; }
    public String getSource() { return source; }
    public String getStatus() { return status; }
}
