package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean, written from the members its callers use. */
public class SendGiftEntity implements Serializable {
    private String coin;
    private String diamond;
    private String num;
    private String star;
    private String ticket;
    public String getCoin() { return coin; }
    public String getDiamond() { return diamond; }
    public String getNum() { return num; }
    public String getStar() { return star; }
    public String getTicket() { return ticket; }
}
