/*
 * One item's image, name, productid, remark and unit_str, plus an int price, all exposed through
 * getters only; no unit or formatting is applied to the price here.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class Goods implements Serializable {
    private String image;
    private String name;
    private int price;
    private String productid;
    private String remark;
    private String unit_str;
    public String getImage() { return image; }
    public String getName() { return name; }
    public int getPrice() { return price; }
    public String getProductid() { return productid; }
    public String getRemark() { return remark; }
    public String getUnit_str() { return unit_str; }
}
