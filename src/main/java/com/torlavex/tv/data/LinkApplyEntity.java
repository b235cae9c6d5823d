/*
 * Holds one page of link-up applications: a total, an offset string and a list of LinkApplyItem
 * entries, each pairing an ApplyEntity record with the applying user. LinkApplyItem bases identity
 * on the user uid, compared ignoring case, and ignores the apply record. Its compareTo places
 * linking entries above applying ones and higher vip levels above lower ones. Sorting a list
 * rewrites compareInteger on each pair it compares, so that field holds the result of the last
 * comparison. A new ApplyEntity starts out as a user applying with link id "0".
 */
package com.torlavex.tv.data;

import android.text.TextUtils;

import java.util.List;

/**
 *
 * LinkApplyEntity.java
 * 描述: 连麦申请
 */
public class LinkApplyEntity {


    /**
     * total : 2
     * offset : 20
     */

    public int total;
    public String offset;
    /**
     * Null until set; toString then prints list=null.
     */
    public List<LinkApplyItem> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public List<LinkApplyItem> getList() {
        return list;
    }

    public void setList(List<LinkApplyItem> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LinkApplyEntity{" +
                "total=" + total +
                ", offset='" + offset + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * 返回对象 LinkApplyItem
     * 申请人对象
     */
    public static class LinkApplyItem implements Comparable<LinkApplyItem> {
        /**
         * apply : {"id":"123","uid":"456","relateid":"789","liveid":"100","status":0,"addtime":"2017-08-01 11:35:26","modtime":"2017-08-01 11:35:26","linkid":"2","type":"user"}
         */

        public ApplyEntity apply;
        /**
         * Its uid decides equals, and its getVip() feeds the score in compareTo.
         */
        public UserInfoBeen user;
        /**
         * A working score that compareTo writes on both operands. It starts at 0 and afterwards
         * holds whatever the last comparison left in it.
         */
        public int compareInteger = 0;
        /**
         * Separate from apply.linkid, and not used by toString, equals or compareTo.
         */
        public String linkId;

        public ApplyEntity getApply() {
            return apply;
        }

        public void setApply(ApplyEntity apply) {
            this.apply = apply;
        }

        public UserInfoBeen getUser() {
            return user;
        }

        public void setUser(UserInfoBeen user) {
            this.user = user;
        }

        public int getCompareInteger() {
            return compareInteger;
        }

        public void setCompareInteger(int compareInteger) {
            this.compareInteger = compareInteger;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            } else {
                if (obj instanceof LinkApplyItem) {
                    LinkApplyItem item = (LinkApplyItem) obj;
                    if (item.getUser() != null
                            && !TextUtils.isEmpty(item.getUser().getUid())
                            && user != null
                            && !TextUtils.isEmpty(getUser().getUid())) {
                        if (item.getUser().getUid().equalsIgnoreCase(getUser().getUid())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Every item hashes to 1. Plain String hashes of "Ab" and "ab" differ, while equals
            // treats them as the same uid, and a constant stays consistent with that
            // case-insensitive match.
            return 1;
        }

        @Override
        public String toString() {
            // Reports apply, user and compareInteger but not linkId.
            return "LinkApplyItem{" +
                    "apply=" + apply +
                    ", user=" + user +
                    ", compareInteger=" + compareInteger +
                    '}';
        }

        /**
         * Higher score sorts first. The score is 10000 when status is LINK_STATUS_LINKING, plus
         * vip times 10. Starting from 0, a linking vip 3 scores 10030 and an applying vip 8 scores
         * 80, so the linking item comes first. Ties return 0. The score is recomputed on each call
         * and stored on both items through compareInteger.
         */
        @Override
        public int compareTo(LinkApplyItem o) {
            // A null argument returns 1. An item lacking apply or user sorts after one that has
            // both; two such items compare equal.
            if (o == null) {
                return 1;
            }
            boolean missing = apply == null || user == null;
            boolean otherMissing = o.getApply() == null || o.getUser() == null;
            if (missing || otherMissing) {
                return missing == otherMissing ? 0 : (missing ? 1 : -1);
            }
            compareInteger = apply.getStatus() == ApplyEntity.LINK_STATUS_LINKING ? 10000 : 0;
            o.setCompareInteger(o.getApply().getStatus() == ApplyEntity.LINK_STATUS_LINKING ? 10000 : 0);

            compareInteger += user.getVip() * 10;
            o.setCompareInteger(o.getCompareInteger() + o.getUser().getVip() * 10);
            return o.getCompareInteger() < compareInteger ? -1
                    : (o.getCompareInteger() == compareInteger ? 0 : 1);
        }
    }

    /**
     * 连麦申请接口
     */
    public static class ApplyEntity {
        // 正在连麦
        public static final int LINK_STATUS_LINKING = 0;
        // 申请连麦
        public static final int LINK_STATUS_APPLYING = 1;

        // 用户连麦
        public static final String LINK_TYPE_USER = "user";
        // 主播连麦
        public static final String LINK_TYPE_ANCHOR = "anchor";

        /**
         * id : 123
         * uid : 456
         * relateid : 789
         * liveid : 100
         * status : 0
         * addtime : 2017-08-01 11:35:26
         * modtime : 2017-08-01 11:35:26
         * linkid : 2
         * type : user
         */

        public String id = "";
        public String uid = "";
        public String relateid;
        public String liveid;
        /**
         * Starts at LINK_STATUS_APPLYING (1), so an entry reaches compareTo's 10000 linking band
         * only when its status is explicitly set to 0.
         */
        public int status = LINK_STATUS_APPLYING;
        public String addtime;
        public String modtime;
        /**
         * Defaults to the text "0" rather than null.
         */
        public String linkid = "0";
        /**
         * Defaults to user, so isUser is true until another type is set.
         */
        public String type = LINK_TYPE_USER;

        /**
         * Not given a default here, so it is false until setLive is called; isUser and toString do
         * not read it.
         */
        public boolean isLive;

        public String getId() {
            return id;
        }

        public boolean isUser() {
            // TextUtils.equals treats a null type as unequal to "user", so isUser returns false
            // for null. The match is case-sensitive, so "User" also returns false.
            return TextUtils.equals(this.getType(), LINK_TYPE_USER);
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRelateid() {
            return relateid;
        }

        public void setRelateid(String relateid) {
            this.relateid = relateid;
        }

        public String getLiveid() {
            return liveid;
        }

        public void setLiveid(String liveid) {
            this.liveid = liveid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getModtime() {
            return modtime;
        }

        public void setModtime(String modtime) {
            this.modtime = modtime;
        }

        public String getLinkid() {
            return linkid;
        }

        public void setLinkid(String linkid) {
            this.linkid = linkid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }
        @Override
        public String toString() {
            // Lists every field except isLive.
            return "ApplyEntity{" +
                    "id='" + id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", relateid='" + relateid + '\'' +
                    ", liveid='" + liveid + '\'' +
                    ", status=" + status +
                    ", addtime='" + addtime + '\'' +
                    ", modtime='" + modtime + '\'' +
                    ", linkid='" + linkid + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

}
