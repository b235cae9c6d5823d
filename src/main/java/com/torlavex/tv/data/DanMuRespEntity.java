/*
 * Carries two long counts, diamond and horn_num, read through getters; the class has no setters.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class DanMuRespEntity implements Serializable {
    private long diamond;
    private long horn_num;
    public long getDiamond() { return diamond; }
    public long getHorn_num() { return horn_num; }
}
