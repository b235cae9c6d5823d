/*
 * Holds a watches count that is kept as a string, not a number.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class HotInfoBeen implements Serializable {
    private String watches;
    public String getWatches() { return watches; }
}
