/*
 * Holds two ints, a diamond count and is_convert, plus a ticket count kept as a long.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class RechargeDiamondBeen implements Serializable {
    private int diamond;
    private int is_convert;
    private long ticket;
    public int getDiamond() { return diamond; }
    public int getIs_convert() { return is_convert; }
    public long getTicket() { return ticket; }
}
