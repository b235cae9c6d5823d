/*
 * Groups a named list of goods with two nested classes. Resource pairs a zip address and its md5
 * text with a list of Active entries, and Active carries an id, a name, an expiry, an original
 * price, a current price and a tag. Resource and Active are inner rather than static classes, so
 * each instance holds a reference to a GoodsEntity and needs one to be created. Serializing either
 * one also writes that enclosing object, which is Serializable too.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

public class GoodsEntity implements Serializable {
    public String name;
    public List<Goods> list;

    public String getName() {
        return name;
    }

    public List<Goods> getList() {
        return list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

    public class Resource implements Serializable {
        public String zipurl;
        public String zipmd5;
        /**
         * The Active entries tied to this zip; null until set.
         */
        public List<Active> active;

        public String getZipurl() {
            return zipurl;
        }

        public String getZipmd5() {
            return zipmd5;
        }

        public List<Active> getActive() {
            return active;
        }

        public void setZipurl(String zipurl) {
            this.zipurl = zipurl;
        }

        public void setZipmd5(String zipmd5) {
            this.zipmd5 = zipmd5;
        }

        public void setActive(List<Active> active) {
            this.active = active;
        }
    }

    public class Active implements Serializable {
        public String name;
        public String id;
        /**
         * expire is numeric while expire_str is a separate text form, and this class does not
         * derive either one from the other.
         */
        public long expire;
        public String expire_str;
        /**
         * Both prices are whole longs, whereas FeedEntity keeps its price as a String.
         */
        public long org_price;
        public long price;
        public String tag;

        public long getExpire() {
            return expire;
        }

        public void setExpire(long expire) {
            this.expire = expire;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExpire_str() {
            return expire_str;
        }

        public void setExpire_str(String expire_str) {
            this.expire_str = expire_str;
        }

        public long getOrg_price() {
            return org_price;
        }

        public void setOrg_price(long org_price) {
            this.org_price = org_price;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            // Returns the name alone, or null when no name is set, so anything that displays an
            // Active through toString shows only its name.
            return getName();
        }


    }
}
