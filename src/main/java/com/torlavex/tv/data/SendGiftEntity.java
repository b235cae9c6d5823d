/*
 * Carries five counts: coin, diamond, star and ticket as longs and num as an int, all read through
 * getters with no setters.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class SendGiftEntity implements Serializable {
    private long coin;
    private long diamond;
    private int num;
    private long star;
    private long ticket;
    public long getCoin() { return coin; }
    public long getDiamond() { return diamond; }
    public int getNum() { return num; }
    public long getStar() { return star; }
    public long getTicket() { return ticket; }
}
