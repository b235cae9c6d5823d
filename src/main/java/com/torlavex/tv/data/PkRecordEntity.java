/*
 * Wraps a list of PkRecordBean; getList returns the stored reference or null.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class PkRecordEntity implements Serializable {
    private List<PkRecordBean> list;
    public List<PkRecordBean> getList() { return list; }
}
