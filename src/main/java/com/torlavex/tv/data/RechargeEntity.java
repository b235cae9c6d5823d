/*
 * Pairs an int amount with a long diamond count, read through getters only.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class RechargeEntity implements Serializable {
    private int amount;
    private long diamond;
    public int getAmount() { return amount; }
    public long getDiamond() { return diamond; }
}
