/*
 * Describes one user with profile text, counters, balances, flags, a medal list and an optional
 * verification record. Identity rests on uid alone: equals and hashCode read only it, and the
 * displayed id is uid as well, not vid. compareTo orders users by vip and then level, apart from
 * uid. The medal and verification helpers return null when nothing matches or the data is absent.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/**
 * The legacy version's user (the signed-in one, a profile, a row of a list). Gender is "M",
 * "F" or "N" (not disclosed); online is "living" while the
 * user broadcasts.
 */
public class UserInfoBeen implements Serializable, Comparable<UserInfoBeen> {
    /**
     * The only field that equals and hashCode read; while it is null the bean equals nothing, not
     * even itself.
     */
    private String uid;
    private String vid;
    private String nickname;
    private String avatar;
    private String gender;
    private String signature;
    private String location;
    private String birth;
    private String vs_school;
    private String token;
    private String anchor_token;
    private String online;
    private String channel;
    private String friends;
    /**
     * level and vip are the two keys of compareTo, and vip is compared first.
     */
    private int level;
    private int vip;
    private int isGuard;
    private int followings;
    private int followers;
    private long send_gift;
    private long receive_gift;
    private long score;
    private long diamond;
    private long coin;
    private long ticket;
    private long star;
    private boolean verified;
    private boolean live;
    /** Whether the user may take link-mic calls (the live start's answer sets it). */
    private boolean permit;
    private boolean followed;
    private boolean notice;
    private boolean wheatEdge;
    /**
     * Kept in the order given; setMedal stores the list reference itself, so later changes to that
     * list show here.
     */
    private List<Medal> medal;
    /**
     * May be null; getVDescribe and getFirstVString check for that before reading it.
     */
    private VerifiedInfo verifiedinfo;

    public static class VerifiedInfo implements Serializable {
        private int type;
        private String realname;
        private String describe;
        private String image;

        public int getType() { return type; }
        public String getRealname() { return realname; }
        public String getDescribe() { return describe; }
        public String getImage() { return image; }
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getVid() { return vid; }
    /** The id shown on profiles. */
    public String getDisplayUserId() { return uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    /**
     * Exact, case-sensitive match: "m", "F", "N" or a null gender all give false.
     */
    public boolean isMale() { return "M".equals(gender); }
    public boolean isGenderN() { return "N".equals(gender); }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public String getVs_school() { return vs_school; }
    public String getToken() { return token; }
    public String getAnchor_token() { return anchor_token; }
    public String getOnline() { return online; }
    public String getChannel() { return channel; }
    public String getFriends() { return friends; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getVip() { return vip; }
    public void setVip(int vip) { this.vip = vip; }
    public int getIsGuard() { return isGuard; }
    public int getFollowings() { return followings; }
    public int getFollowers() { return followers; }
    public long getSend_gift() { return send_gift; }
    public long getReceive_gift() { return receive_gift; }
    public long getScore() { return score; }
    public long getDiamond() { return diamond; }
    public void setDiamond(long diamond) { this.diamond = diamond; }
    public long getCoin() { return coin; }
    public void setCoin(long coin) { this.coin = coin; }
    public void setTicket(long ticket) { this.ticket = ticket; }
    public void setStar(long star) { this.star = star; }
    public boolean isVerified() { return verified; }
    public boolean isLive() { return live; }
    public void setIsLive(boolean live) { this.live = live; }
    public void setPermit(boolean permit) { this.permit = permit; }
    public boolean isFollowed() { return followed; }
    public void setFollowed(boolean followed) { this.followed = followed; }
    public boolean isNotice() { return notice; }
    public void setNotice(boolean notice) { this.notice = notice; }
    /** Whether the avatar is drawn with the mic-seat ("wheat") ring. */
    public boolean showWheatEdge() { return wheatEdge; }
    public List<Medal> getMedal() { return medal; }
    public void setMedal(List<Medal> medal) { this.medal = medal; }
    public VerifiedInfo getVerifiedinfo() { return verifiedinfo; }
    /**
     * Returns null both when verifiedinfo is absent and when it has no describe, so callers can't
     * tell the two apart.
     */
    public String getVDescribe() { return verifiedinfo == null ? null : verifiedinfo.getDescribe(); }
    public String getFirstVString() { return verifiedinfo == null ? null : verifiedinfo.getImage(); }
    /**
     * Null for a null or empty list, otherwise element 0 whatever its kind.
     */
    public Medal getFirstMedal() { return medal == null || medal.isEmpty() ? null : medal.get(0); }
    /** The first graded medal, shown by rank lists. */
    public Medal getFirstMedal4Rank() {
        // Returns the earliest medal whose isDanGrading() is true, e.g. [vip, graded A, graded B]
        // gives graded A; a null element would throw here.
        if (medal != null) for (Medal m : medal) if (m.isDanGrading()) return m;
        return null;
    }
    /** The first medal that is not a VIP one, shown on an anchor's card. */
    public Medal getFirstMedal4Anchor() {
        // Same scan with the opposite test: vip medals are skipped, so [vip, X] gives X and an
        // all-vip list gives null.
        if (medal != null) for (Medal m : medal) if (!m.isVip()) return m;
        return null;
    }

    /** The same user is the same uid. */
    @Override
    public boolean equals(Object obj) {
        // instanceof admits subclasses and rejects null; two beans with null uid are unequal, so a
        // HashSet can hold several of them.
        return obj instanceof UserInfoBeen && uid != null && uid.equals(((UserInfoBeen) obj).uid);
    }

    @Override
    public int hashCode() {
        // A null uid maps to 0, which stays consistent with equals because such beans never match
        // anything.
        return uid == null ? 0 : uid.hashCode();
    }

    /** Audience order: higher VIP first, then higher level. */
    @Override
    public int compareTo(UserInfoBeen o) {
        // Higher vip sorts first, so vip 2 at level 5 comes before vip 1 at level 30; a null
        // argument throws NullPointerException.
        if (vip != o.vip) return vip > o.vip ? -1 : 1;
        // On equal vip, higher level comes first, and equal vip and level give 0 even for
        // different uids, so a TreeSet keeps only one of them.
        return Integer.compare(o.level, level);
    }
}
