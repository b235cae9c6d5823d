/*
 * Describes ranking rows through the nested ListBean; the outer class declares no fields of its
 * own.
 */
package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class PORankList implements Serializable {
    public static class ListBean implements Serializable {
        private String avatar;
        private String nickname;
        /**
         * Rank and score arrive as strings, so sorting or arithmetic on them needs parsing first.
         */
        private String rank;
        private String score;
        private String user;
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public String getRank() { return rank; }
        public String getScore() { return score; }
        public String getUser() { return user; }
    }

}
