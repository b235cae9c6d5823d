/*
 * Groups per-user score entries into two lists, our and theirs. Both lists use the nested
 * TheirsBean type, which holds a user's id, avatar, nickname and score. Both classes implement
 * Serializable, so a filled instance can be serialized when the List implementations assigned to
 * it are serializable too.
 */
package com.zalnelor.im.been;

import java.io.Serializable;
import java.util.List;

public class POPKScore implements Serializable {

    /**
     * Both lists are null until set; nothing here sorts them or checks their contents.
     */
    public List<TheirsBean> our;
    public List<TheirsBean> theirs;


    public List<TheirsBean> getOur() {
        return our;
    }

    public List<TheirsBean> getTheirs() {
        return theirs;
    }

    public void setOur(List<TheirsBean> our) {
        this.our = our;
    }

    public void setTheirs(List<TheirsBean> theirs) {
        this.theirs = theirs;
    }

    /**
     * The same entry type serves both lists, and POPkData uses it for its two sender lists as
     * well.
     */
    public static class TheirsBean implements Serializable {

        public int uid;           //用户id
        public String avatar;     //用户头像url
        public String nickname;   //昵称
        /**
         * uid and score are ints, so values outside the int range cannot be stored.
         */
        public int score;         //积分
        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getScore() {
            return score;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
