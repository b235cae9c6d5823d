/*
 * Holds a BuyGuardBean reference together with a type code, a day count, a diamond amount and an
 * end time. It adds no logic or checks and, unlike the live entities, is not Serializable.
 */
package com.torlavex.tv.data;

public class OpenGuardBeen {

    public BuyGuardBean   buyGuardBean;
    public int type;
    public int days;
    public long diamond;
    /**
     * endTime stays a String, so no date parsing happens here.
     */
    public String endTime;

    public BuyGuardBean getBuyGuardBean() {
        return buyGuardBean;
    }

    public int getDays() {
        return days;
    }

    public long getDiamond() {
        return diamond;
    }
    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public void setBuyGuardBean(BuyGuardBean buyGuardBean) {
        this.buyGuardBean = buyGuardBean;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
