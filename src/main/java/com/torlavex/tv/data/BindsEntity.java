/*
 * Holds a list of BindsBean entries, each pairing an rid with a source string; getBinds returns
 * the stored list or null.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class BindsEntity implements Serializable {
    public static class BindsBean implements Serializable {
        private String rid;
        private String source;
        public String getRid() { return rid; }
        public String getSource() { return source; }
    }

    private List<BindsEntity.BindsBean> binds;
    public List<BindsEntity.BindsBean> getBinds() { return binds; }
}
