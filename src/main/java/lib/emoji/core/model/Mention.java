package lib.emoji.core.model;

import android.text.TextUtils;

/** A user mentioned ("@name") in the live room's input bar: the id and nickname sent with the message. */
public class Mention {
    public final String id;
    public final String nickname;

    public Mention(String id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Mention)) return false;
        Mention m = (Mention) o;
        return TextUtils.equals(id, m.id) && TextUtils.equals(nickname, m.nickname);
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (nickname == null ? 0 : nickname.hashCode());
    }
}
