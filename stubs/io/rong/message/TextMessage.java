// Stand-in for RongCloud IMLib's TextMessage (IM SDK, not served): a built-in content type, JSON on the wire.
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    protected TextMessage() {}

    public TextMessage(byte[] bytes) {
        super(bytes);
        if (bytes == null) return;
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            setExtra(json.optString("extra", null));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Only content, user and extra are written, so mention info set through
            // setMentionedInfo is dropped and the byte[] constructor never reads it back, whereas
            // RongCloud's TextMessage carries it as "mentionedInfo".
            json.putOpt("content", content);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() { return content; }
    public void setContent(String value) { content = value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) { return new TextMessage(in.createByteArray()); }

        @Override
        public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }
}
