/*
 * Holds one page of a user list: the users plus paging state, an offset for the last entry, a flag
 * for whether more entries remain, and a flag for whether reminders are turned off.
 */
package jr.yaodian.tv.po;

import com.torlavex.tv.data.UserInfoBeen;

import java.util.List;

public class POUserList {

    public int offset;//最后一条偏移量
    public boolean more;// 更多数据
    public boolean is_remind_forbidden;// 是否关闭提醒
    /**
     * No default list is created, so this stays null until setUsers is called or the field is
     * assigned.
     */
    public List<UserInfoBeen> users;// 用户列表


    /**
     * 最后一条偏移量
     */
    public int getOffset() {
        return offset;
    }

    /**
     * 用户列表
     */
    public List<UserInfoBeen> getUsers() {
        return users;
    }

    /**
     * 是否关闭提醒
     */

    public boolean isIs_remind_forbidden() {
        return is_remind_forbidden;
    }

    /**
     * 更多数据
     */
    public boolean isMore() {
        return more;
    }

    public void setIs_remind_forbidden(boolean is_remind_forbidden) {
        this.is_remind_forbidden = is_remind_forbidden;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setUsers(List<UserInfoBeen> users) {
        this.users = users;
    }
}
