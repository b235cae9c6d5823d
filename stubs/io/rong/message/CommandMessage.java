// Stand-in for RongCloud IMLib's CommandMessage (IM SDK, not served): a built-in content type, JSON on the wire.
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

/**
 * This stub tags the command message as persisted and counted, whereas RongCloud's RC:CmdMsg is
 * neither stored nor counted.
 */
@MessageTag(value = "RC:CmdMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    protected CommandMessage() {}

    public CommandMessage(byte[] bytes) {
        super(bytes);
        if (bytes == null) return;
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            name = json.optString("name", null);
            data = json.optString("data", null);
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            setExtra(json.optString("extra", null));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("name", name);
            json.putOpt("data", data);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getData() { return data; }
    public void setData(String value) { data = value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<CommandMessage> CREATOR = new Creator<CommandMessage>() {
        @Override
        public CommandMessage createFromParcel(Parcel in) { return new CommandMessage(in.createByteArray()); }

        @Override
        public CommandMessage[] newArray(int size) { return new CommandMessage[size]; }
    };
}
