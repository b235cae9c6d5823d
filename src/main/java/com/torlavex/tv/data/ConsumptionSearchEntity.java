/*
 * Holds the result of a consumption search: a more flag, a numeric offset, totals, a list of
 * ConsumptionBean and a type code. Public fields and their getters and setters share the same
 * storage without conversion.
 */
package com.torlavex.tv.data;

import java.util.List;

public class ConsumptionSearchEntity {

    public boolean more;
    public long offset;
    public int total;
    public int diamond_total;
    /**
     * star_total is typed as Object, so its runtime type depends on whatever fills it, and callers
     * must check that type before they use it as a number.
     */
    public Object star_total;
    public List<ConsumptionBean> list;
    public int type;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getDiamond_total() {
        return diamond_total;
    }

    public void setDiamond_total(int diamond_total) {
        this.diamond_total = diamond_total;
    }

    public Object getStar_total() {
        return star_total;
    }

    public void setStar_total(Object star_total) {
        this.star_total = star_total;
    }

    public List<ConsumptionBean> getList() {
        return list;
    }

    public void setList(List<ConsumptionBean> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
