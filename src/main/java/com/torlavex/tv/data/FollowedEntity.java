/*
 * Wraps a list of UsersBean rows, each pairing an fid and a uid with a followed flag and a living
 * value. Both classes build readable toString output, and the outer one nests every row's text
 * through the list's own toString.
 */
package com.torlavex.tv.data;

import java.util.List;

/**
 *
 * FollowedEntity.java
 * 描述: 批量查询关注信息返回对象
 */
public class FollowedEntity {

    /**
     * Null until set, in which case getUsers returns null and toString prints users=null.
     */
    public List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * 返回对象
     */
    public static class UsersBean {
        /**
         * fid : 1547959744510
         * followed : true
         * living : 1
         * uid : 10057
         */

        public String fid;
        public boolean followed;
        /**
         * Kept as a String and read through isLiving(), which returns that String rather than a
         * boolean; the sample above shows 1.
         */
        public String living;
        public String uid;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public String isLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            // Puts quotes around fid and uid but not around living, so a living of 1 prints as
            // living=1.
            return "UsersBean{" +
                    "fid='" + fid + '\'' +
                    ", followed=" + followed +
                    ", living=" + living +
                    ", uid='" + uid + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "FollowedEntity{" +
                "users=" + users +
                '}';
    }

}
