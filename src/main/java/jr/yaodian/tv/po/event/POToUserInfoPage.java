/*
 * Event carrying a single user info object, which is set after construction.
 */
package jr.yaodian.tv.po.event;

import com.torlavex.tv.data.UserInfoBeen;

public class POToUserInfoPage {
    public UserInfoBeen userInfoBeen;
}
