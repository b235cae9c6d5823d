/*
 * Describes one purchasable product: title, image, description, price, type, expiry and a
 * client-side selection flag. Equality and hashing use only type and title, so toggling flags or
 * changing the price leaves an item equal to its earlier state and in the same hash bucket.
 */
package com.torlavex.tv.data;

import java.util.Objects;

public class GuardProductEntity {

    public String endtime;
    public String title; // 月守护，季守护
    public String image; // 表情
    public String desc; // 权力说明
    public long price;//价格
    public int type; // VIP
    public int expires; // 过期日期
    /**
     * Left out of equals and hashCode, so selecting an item does not change how lists or sets find
     * it.
     */
    public boolean flags; // 是否选中

    public GuardProductEntity() {
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public boolean isFlags() {
        return flags;
    }

    public void setFlags(boolean flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain GuardProductEntity. Objects.equals lets two null titles match. Example:
        // type 1 titled "A" equals another type 1 titled "A" whatever their prices.
        if (obj != null && GuardProductEntity.class == obj.getClass()) {
            GuardProductEntity p = (GuardProductEntity) obj;
            return type == p.type && Objects.equals(title, p.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so products that are equal share a hash code.
        return Objects.hash(type, title);
    }
}
