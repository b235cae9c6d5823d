/*
 * Describes one channel tab by id and name, plus a belonging value and a code that starts at -1.
 * Identity is defined by tab_id alone.
 */
package com.torlavex.tv.data;

public class ChannelEntity {

    public int tab_id;
    public String tab_name;
    // 当前频道所属
    public int channelBelong;

    public final static int RECOMMENT_CHANNEL = 0;

    public int code  = -1;

    public ChannelEntity() {
    }

    /**
     * Two entities are equal when their tab_id values match, whatever their names, belonging or
     * code; hashCode returns tab_id to stay consistent, so a HashSet keeps one entry per id, for
     * example ("News", 3) and ("Sports", 3).
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChannelEntity){
            return ((ChannelEntity) obj).tab_id == tab_id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return tab_id;
    }

    public ChannelEntity(String tab_name, int tab_id) {
        this.tab_name = tab_name;
        this.tab_id = tab_id;
    }

    public int getTab_id() {
        return tab_id;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
