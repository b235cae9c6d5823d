/*
 * A list of DepositListBean entries plus an offset string; getList returns the stored list, or
 * null if it was never set.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class DepositListData implements Serializable {
    private List<DepositListBean> list;
    private String offset;
    public List<DepositListBean> getList() { return list; }
    public String getOffset() { return offset; }
}
