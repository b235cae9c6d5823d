/*
 * Holds the state of one party PK match between an inviter and an invitee. It stores timing
 * fields, each side's id, nickname, avatar, ticket total and sender list, the punishment window,
 * the result, a status and a nested configuration. It has no logic of its own: each field has a
 * plain getter and setter, and every value stays null or 0 until something sets it. The class and
 * all its nested types implement Serializable, and the sender lists reuse POPKScore.TheirsBean.
 */
package com.zalnelor.im.been;

import java.io.Serializable;
import java.util.List;

public class POPkData implements Serializable {

    /**
     * startime keeps its spelling and, like duration, is an int. addtime, modtime, punishstart and
     * punishend are Strings, and no conversion between the two kinds is done here.
     */
    public int startime;
    public int duration;
    public String matchid;   //派对PK场次id
    public String type;      //派对pk类型

    public String addtime;
    public String modtime;

    /**
     * inviter and invitee hold ids as text, and the nickname, avatar, ticket and sender-list
     * fields that follow each of them belong to that side.
     */
    public String inviter;
    public String inviter_nickname;  //发起人信息
    public String inviter_avatar;
    /**
     * inviter_ticket and invitee_ticket are ints, so a side's total can go no higher than
     * Integer.MAX_VALUE.
     */
    public int inviter_ticket;
    /**
     * Each entry carries uid, avatar, nickname and score from POPKScore.TheirsBean; the list is
     * null until set.
     */
    public List<POPKScore.TheirsBean> inviter_sender_list;
    public String invitee; //被挑信息
    public String invitee_nickname;
    public String invitee_avatar;
    public int invitee_ticket;
    public List<POPKScore.TheirsBean> invitee_sender_list;

    /**
     * The punishment window start and end are kept as raw text, exactly as supplied.
     */
    public String punishstart;
    public String punishend;

    public String result;  //PK结果

    /**
     * Null until set, so callers must check it before reading wating_duration, punish_duration or
     * time_select.
     */
    public ConfigBean config;

    public String getAddtime() {
        return addtime;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public int getDuration() {
        return duration;
    }

    public String getInvitee() {
        return invitee;
    }

    public String getInvitee_avatar() {
        return invitee_avatar;
    }

    public String getInvitee_nickname() {
        return invitee_nickname;
    }

    public List<POPKScore.TheirsBean> getInvitee_sender_list() {
        return invitee_sender_list;
    }

    public int getInvitee_ticket() {
        return invitee_ticket;
    }

    public String getInviter() {
        return inviter;
    }

    public String getInviter_avatar() {
        return inviter_avatar;
    }

    public String getInviter_nickname() {
        return inviter_nickname;
    }

    public List<POPKScore.TheirsBean> getInviter_sender_list() {
        return inviter_sender_list;
    }

    public int getInviter_ticket() {
        return inviter_ticket;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getModtime() {
        return modtime;
    }

    public String getPunishend() {
        return punishend;
    }

    public String getPunishstart() {
        return punishstart;
    }

    public String getResult() {
        return result;
    }

    public int getStartime() {
        return startime;
    }

    /**
     * Returns the status field declared further down, next to the nested classes.
     */
    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInvitee(String invitee) {
        this.invitee = invitee;
    }

    public void setInvitee_avatar(String invitee_avatar) {
        this.invitee_avatar = invitee_avatar;
    }

    public void setInvitee_nickname(String invitee_nickname) {
        this.invitee_nickname = invitee_nickname;
    }

    public void setInvitee_sender_list(List<POPKScore.TheirsBean> invitee_sender_list) {
        this.invitee_sender_list = invitee_sender_list;
    }

    public void setInvitee_ticket(int invitee_ticket) {
        this.invitee_ticket = invitee_ticket;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setInviter_avatar(String inviter_avatar) {
        this.inviter_avatar = inviter_avatar;
    }

    public void setInviter_nickname(String inviter_nickname) {
        this.inviter_nickname = inviter_nickname;
    }

    public void setInviter_sender_list(List<POPKScore.TheirsBean> inviter_sender_list) {
        this.inviter_sender_list = inviter_sender_list;
    }

    public void setInviter_ticket(int inviter_ticket) {
        this.inviter_ticket = inviter_ticket;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setModtime(String modtime) {
        this.modtime = modtime;
    }

    public void setPunishend(String punishend) {
        this.punishend = punishend;
    }

    public void setPunishstart(String punishstart) {
        this.punishstart = punishstart;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStartime(int startime) {
        this.startime = startime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after the accessors, but a field without an initializer works the same wherever it
     * sits, and it is 0 until set.
     */
    public int status;   //pk状态

    /**
     * Match settings: wating_duration and punish_duration are ints with no unit stated here, and
     * time_select holds the TimeSelectBean options. The list is null until set.
     */
    public static class ConfigBean implements Serializable {

        /**
         * The name matches the "wating_duration" key that PKMessage reads.
         */
        public int wating_duration;
        public int punish_duration;
        public List<TimeSelectBean> time_select;

        public int getPunish_duration() {
            return punish_duration;
        }

        public List<TimeSelectBean> getTime_select() {
            return time_select;
        }

        public int getWating_duration() {
            return wating_duration;
        }

        public void setPunish_duration(int punish_duration) {
            this.punish_duration = punish_duration;
        }

        public void setTime_select(List<TimeSelectBean> time_select) {
            this.time_select = time_select;
        }

        public void setWating_duration(int wating_duration) {
            this.wating_duration = wating_duration;
        }

        /**
         * Every field is a String, including duration, which is an int on POPkData, so a caller
         * that needs a number must parse it and handle text that is not numeric.
         */
        public static class TimeSelectBean implements Serializable {

            public String id;
            public String duration;
            public String free_time;
            public String winner_line;
            public String prison_line;
            public String prison_day;
            public String note;

            public String getDuration() {
                return duration;
            }

            public String getFree_time() {
                return free_time;
            }

            public String getId() {
                return id;
            }

            public String getNote() {
                return note;
            }

            public String getPrison_day() {
                return prison_day;
            }

            public String getPrison_line() {
                return prison_line;
            }

            public String getWinner_line() {
                return winner_line;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setFree_time(String free_time) {
                this.free_time = free_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setPrison_day(String prison_day) {
                this.prison_day = prison_day;
            }

            public void setPrison_line(String prison_line) {
                this.prison_line = prison_line;
            }

            public void setWinner_line(String winner_line) {
                this.winner_line = winner_line;
            }
        }
    }
}
