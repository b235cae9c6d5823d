/*
 * One record whose amount and date are kept as unparsed strings, with a goods name, an icon and an
 * int direct whose values this class does not define.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class ConsumptionBean implements Serializable {
    private String amount;
    private String date;
    private int direct;
    private String goods_name;
    private String icon;
    public String getAmount() { return amount; }
    public String getDate() { return date; }
    public int getDirect() { return direct; }
    public String getGoods_name() { return goods_name; }
    public String getIcon() { return icon; }
}
