package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean, written from the members its callers use. */
public class GuardingListData implements Serializable {
    private String type;
    private AudienceInfo user;
    public String getType() { return type; }
    public AudienceInfo getUser() { return user; }
}
