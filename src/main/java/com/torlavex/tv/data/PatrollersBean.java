/*
 * Wraps a list of AudienceInfo under patrollers; getPatrollers returns the stored list or null.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class PatrollersBean implements Serializable {
    private List<AudienceInfo> patrollers;
    public List<AudienceInfo> getPatrollers() { return patrollers; }
}
