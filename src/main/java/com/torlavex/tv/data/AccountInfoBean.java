/*
 * Holds account amount fields (coin, diamond, ticket, star, cash) and an int type code as public
 * fields, each also reachable through a plain getter and setter pair that read and write the same
 * field.
 */
package com.torlavex.tv.data;

public class AccountInfoBean {

    public long coin;
    public long diamond;
    public long ticket;
    public int type;
    public long star;
    /**
     * cash is an int while coin, diamond, ticket and star are long, so cash cannot hold values
     * outside the int range.
     */
    public int cash;

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStar() {
        return star;
    }

    public void setStar(long star) {
        this.star = star;
    }
}
