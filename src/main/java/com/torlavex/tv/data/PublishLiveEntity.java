/*
 * Holds one permit flag, which reads false when it was never filled in.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class PublishLiveEntity implements Serializable {
    private boolean permit;
    public boolean isPermit() { return permit; }
}
