/*
 * Pairs a price held as text with an integer ticket count, both read-only.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class WithdrawPriceBean implements Serializable {
    private String price;
    private int ticket;
    public String getPrice() { return price; }
    public int getTicket() { return ticket; }
}
