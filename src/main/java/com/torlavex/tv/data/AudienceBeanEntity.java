/*
 * Wraps a list of AudienceInfo; getAudience returns the stored reference, or null if it was never
 * set.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class AudienceBeanEntity implements Serializable {
    private List<AudienceInfo> audience;
    public List<AudienceInfo> getAudience() { return audience; }
}
