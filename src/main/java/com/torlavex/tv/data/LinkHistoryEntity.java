/*
 * A list of ListBean entries plus an offset string; each entry pairs a UserInfoBeen user with a
 * LinkBean holding one link's add time, end time and int link type.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class LinkHistoryEntity implements Serializable {
    public static class ListBean implements Serializable {
        public static class LinkBean implements Serializable {
            /**
             * addtime and endtime are strings here, not parsed times, unlike DepositListBean's
             * addtime, which is an int.
             */
            private String addtime;
            private String endtime;
            private int linktype;
            public String getAddtime() { return addtime; }
            public String getEndtime() { return endtime; }
            public int getLinktype() { return linktype; }
        }

        private LinkBean link;
        private UserInfoBeen user;
        public LinkBean getLink() { return link; }
        public UserInfoBeen getUser() { return user; }
    }

    private List<LinkHistoryEntity.ListBean> list;
    private String offset;
    public List<LinkHistoryEntity.ListBean> getList() { return list; }
    public String getOffset() { return offset; }
}
