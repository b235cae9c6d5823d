package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class PkMatchConfig implements Serializable {
    public static class PkTimeConfig implements Serializable {
        private long duration;
        public long getDuration() { return duration; }
    }

    /** The PK lengths offered; the PK screens fall back to the first. */
    private List<PkTimeConfig> time_select;
    public List<PkTimeConfig> getTime_select() { return time_select; }

}
