/*
 * Extends UserInfoBeen with an audience member's online flag, patroller and guard codes, a
 * relation string and a time value. canFollow combines the inherited followed state with the
 * relation string against the FRIEND and FOLLOWING constants. The equals and compareTo overrides
 * only delegate to the parent.
 */
package com.torlavex.tv.data;

import android.text.TextUtils;

public class AudienceInfo extends UserInfoBeen{

    public int isOnline;


    public final static  String FRIEND = "friend";

    public final static  String FOLLOWING = "following";

    public final static  String FOLLOWER = "follower";

    public final static  String STRANGER = "stranger";

    /**
     * These guard constants are not read anywhere in this class; isGuard is a plain int that this
     * class never checks against them.
     */
    public static final int GUARD_TYPE_NONE = 0;
    public static final int GUARD_TYPE_MONTH= 5;
    public static final int GUARD_TYPE_YEAR = 10;
    public int isPatroller;
    public int isGuard;
    public String relation;
    public long time;


    /**
     * Returns true only when the inherited isFollowed() is false and relation is neither FRIEND
     * nor FOLLOWING; FOLLOWER, STRANGER and any other value allow a follow.
     */
    public boolean canFollow(){
        // A null relation is replaced with an empty string, so after any call to canFollow,
        // getRelation returns "" instead of null.
        if (relation == null){
            relation = "";
        }
        return !isFollowed() && !TextUtils.equals(FRIEND,relation) && !TextUtils.equals(FOLLOWING,relation);
    }
    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsPatroller() {
        return isPatroller;
    }

    public void setIsPatroller(int isPatroller) {
        this.isPatroller = isPatroller;
    }

    public int getIsGuard() {
        return isGuard;
    }

    public void setIsGuard(int isGuard) {
        this.isGuard = isGuard;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Adds no logic: equality and ordering stay as UserInfoBeen defines them, and hashCode is not
     * overridden here.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int compareTo(UserInfoBeen userInfo) {
        return super.compareTo(userInfo);
    }

}
