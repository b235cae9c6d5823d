/*
 * Serializable record of one connection party. It holds an identity and display fields, a video
 * id, friend and connecting flags, the IM apply-call message attached to it, a diamond value, and
 * a flag for whether it came from an accept dialog. Fields are public and also reachable through
 * getters and setters, and toString prints every field for logging.
 */
package jr.yaodian.tv.po;

import com.zalnelor.im.been.ApplyCallMessageBeen;

import java.io.Serializable;

public class POConn  implements Serializable {

    /**
     * uid starts as an empty string rather than null, so string calls on it cannot hit null until
     * a setter stores null. The other strings start as null.
     */
    public String uid = "";
    public String nickname;
    public String avatar;
    public String videoId;
    public boolean isFriend = false;
    public boolean isConnecting = false;
    public ApplyCallMessageBeen messageBeen;
    public String diamond;
    public boolean isFromAcceptDialog;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public void setConnecting(boolean connecting) {
        isConnecting = connecting;
    }

    public ApplyCallMessageBeen getMessageBeen() {
        return messageBeen;
    }

    public void setMessageBeen(ApplyCallMessageBeen messageBeen) {
        this.messageBeen = messageBeen;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public boolean isFromAcceptDialog() {
        return isFromAcceptDialog;
    }

    public void setFromAcceptDialog(boolean fromAcceptDialog) {
        isFromAcceptDialog = fromAcceptDialog;
    }

    @Override
    public String toString() {
        // The isFromAcceptDialog value is printed under the label isSender, so log searches must
        // use that label.
        return "POConn{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", videoId='" + videoId + '\'' +
                ", isFriend=" + isFriend +
                ", isConnecting=" + isConnecting +
                ", messageBeen=" + messageBeen +
                ", diamond='" + diamond + '\'' +
                ", isSender=" + isFromAcceptDialog +
                '}';
    }
}
