/*
 * Carries an end time and a receiveTicket value, both as unparsed strings exposed through getters.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class BuyGuardBean implements Serializable {
    private String endtime;
    private String receiveTicket;
    public String getEndtime() { return endtime; }
    public String getReceiveTicket() { return receiveTicket; }
}
