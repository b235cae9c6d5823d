/*
 * Holds relateId and uid strings that callers set; the class itself defines no getters.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class ReportEntity implements Serializable {
    private String relateId;
    private String uid;
    public void setRelateId(String relateId) { this.relateId = relateId; }
    public void setUid(String uid) { this.uid = uid; }
}
