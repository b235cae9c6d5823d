/*
 * Holds the values of one publish record: a live id, three boolean flags, a medal list, an array
 * of stream strings, and the sn, partner and rtmp strings. It only stores and exposes them;
 * toString is the one method with formatting logic.
 */
package com.torlavex.tv.data;

import java.util.Arrays;
import java.util.List;

public class PublishEntity {

    public String liveid;
    public boolean replay;
    public boolean privacy;
    public boolean permissions;
    public List<Medal> medal;
    /**
     * getStream returns this same array and setStream stores the array it is given, so a caller
     * changing an element changes this entity.
     */
    public String[] stream;
    public String sn;
    public String partner;
    public String rtmp;

    public String getLiveid() {
        return liveid;
    }

    public List<Medal> getMedal() {
        return medal;
    }

    public String getPartner() {
        return partner;
    }

    public String getRtmp() {
        return rtmp;
    }

    public String getSn() {
        return sn;
    }

    public String[] getStream() {
        return stream;
    }

    public boolean isPermissions() {
        return permissions;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public boolean isReplay() {
        return replay;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setMedal(List<Medal> medal) {
        this.medal = medal;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPermissions(boolean permissions) {
        this.permissions = permissions;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStream(String[] stream) {
        this.stream = stream;
    }

    /**
     * Arrays.toString prints the stream elements, so ["a","b"] gives [a, b] and a null array gives
     * null; plain concatenation would print only the array's type and hash.
     */
    @Override
    public String toString() {
        return "PublishEntity{" +
                "sn='" + sn + '\'' +
                ", partner='" + partner + '\'' +
                ", rtmp='" + rtmp + '\'' +
                ", liveid='" + liveid + '\'' +
                ", replay=" + replay +
                ", stream=" + Arrays.toString(stream) +
                ", privacy=" + privacy +
                ", permissions=" + permissions +
                ", medal=" + medal +
                '}';
    }
}
