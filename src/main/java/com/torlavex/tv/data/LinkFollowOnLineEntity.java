/*
 * Holds one list of link-mic anchor entries; the list stays null until set, and toString prints it
 * through the list's own toString.
 */
package com.torlavex.tv.data;

import java.util.List;

public class LinkFollowOnLineEntity {
    public List<LinkMicAnchorEntity> list;

    public List<LinkMicAnchorEntity> getList() {
        return list;
    }

    public void setList(List<LinkMicAnchorEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LinkFollowOnLineEntity{" +
                "list=" + list +
                '}';
    }
}
