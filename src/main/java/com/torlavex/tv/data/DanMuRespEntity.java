package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean, written from the members its callers use. */
public class DanMuRespEntity implements Serializable {
    private String diamond;
    private String horn_num;
    public String getDiamond() { return diamond; }
    public String getHorn_num() { return horn_num; }
}
