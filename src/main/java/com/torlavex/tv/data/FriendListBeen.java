/*
 * A batch of UserInfoBeen users with an offset string and a more flag; the class itself computes
 * neither of them.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class FriendListBeen implements Serializable {
    private boolean more;
    private String offset;
    private List<UserInfoBeen> users;
    public boolean isMore() { return more; }
    public String getOffset() { return offset; }
    public List<UserInfoBeen> getUsers() { return users; }
}
