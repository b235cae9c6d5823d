/*
 * Holds a list of FriendsBean entries, each pairing an fid string with a friend flag; getFriends
 * returns the stored list, or null if it was never set.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class FriendStatusEntity implements Serializable {
    public static class FriendsBean implements Serializable {
        private String fid;
        private boolean friend;
        public String getFid() { return fid; }
        public boolean isFriend() { return friend; }
    }

    private List<FriendStatusEntity.FriendsBean> friends;
    public List<FriendStatusEntity.FriendsBean> getFriends() { return friends; }
}
