// Stand-in for RongCloud IMKit's GroupUserInfo (IM SDK, not served).
package io.rong.imkit.userinfo.model;

/**
 * An immutable holder of a user's nickname within one group.
 */
public class GroupUserInfo {
    private final String groupId;
    private final String userId;
    private final String nickname;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        this.groupId = groupId;
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getGroupId() { return groupId; }
    public String getUserId() { return userId; }
    public String getNickname() { return nickname; }
}
