/*
 * Holds a list of purchased items; each BoughtGoods carries display fields plus an expiry string,
 * and isExpire compares that string's parsed day against a time the caller supplies.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class BoughtGoodsEntity implements Serializable {
    public static class BoughtGoods implements Serializable {
        private String bagid;
        private String expiretime;
        private String image;
        private String modifyStatus;
        private String name;
        private int price;
        private String remark;
        private String status;
        private String unit_str;
        private boolean used;
        public String getBagid() { return bagid; }
        public String getExpiretime() { return expiretime; }
        public String getImage() { return image; }
        public String getModifyStatus() { return modifyStatus; }
        public String getName() { return name; }
        public int getPrice() { return price; }
        public String getRemark() { return remark; }
        public void setStatus(String status) { this.status = status; }
        public String getUnit_str() { return unit_str; }
        public boolean isUsed() { return used; }
        /** Expired when the expiry day (read as the goods list shows it, "yy-MM-dd") is before the given time in milliseconds. */
        public boolean isExpire(long now) {
            // Parsing is left to DateFormatter; if it yields null, the check below treats the item
            // as not expired rather than failing.
            java.util.Date expiry = core.app.base.util.DateFormatter.parse(expiretime, "yy-MM-dd");
            // The comparison is strict, so a now equal to the parsed instant is not yet expired,
            // while one millisecond later is.
            return expiry != null && expiry.getTime() < now;
        }
    }

    private List<BoughtGoods> list;
    public List<BoughtGoods> getList() { return list; }
}
