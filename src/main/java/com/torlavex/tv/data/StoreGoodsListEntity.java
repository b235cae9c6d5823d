/*
 * Wraps a list of GoodsEntity; getList returns the stored reference or null.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class StoreGoodsListEntity implements Serializable {
    private List<GoodsEntity> list;
    public List<GoodsEntity> getList() { return list; }
}
