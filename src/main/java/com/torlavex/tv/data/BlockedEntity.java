/*
 * Wraps a single blocked flag, read with isBlocked and set with setBlocked.
 */
package com.torlavex.tv.data;

public class BlockedEntity {

    public boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean result) {
        this.blocked = result;
    }
}
