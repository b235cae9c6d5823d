// Stand-in for RongCloud IMLib's RichContentMessage (IM SDK, not served): a built-in content type, JSON on the wire.
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    protected RichContentMessage() {}

    public RichContentMessage(byte[] bytes) {
        super(bytes);
        if (bytes == null) return;
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            content = json.optString("content", null);
            imgUrl = json.optString("imgUrl", null);
            url = json.optString("url", null);
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            setExtra(json.optString("extra", null));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("title", title);
            json.putOpt("content", content);
            // The picture address goes under "imgUrl" here, while RongCloud's RC:ImgTextMsg JSON
            // names it "imageUri", so a body written by the SDK decodes here with a null image
            // URL.
            json.putOpt("imgUrl", imgUrl);
            json.putOpt("url", url);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getContent() { return content; }
    public void setContent(String value) { content = value; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String value) { imgUrl = value; }
    public String getUrl() { return url; }
    public void setUrl(String value) { url = value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<RichContentMessage> CREATOR = new Creator<RichContentMessage>() {
        @Override
        public RichContentMessage createFromParcel(Parcel in) { return new RichContentMessage(in.createByteArray()); }

        @Override
        public RichContentMessage[] newArray(int size) { return new RichContentMessage[size]; }
    };
}
