// Stand-in for RongCloud IMLib's ImageMessage (IM SDK, not served): a built-in content type, JSON on the wire.
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;
import android.net.Uri;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private String localUri;
    private String remoteUri;

    protected ImageMessage() {}

    public ImageMessage(byte[] bytes) {
        super(bytes);
        if (bytes == null) return;
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            localUri = json.optString("localUri", null);
            remoteUri = json.optString("remoteUri", null);
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            setExtra(json.optString("extra", null));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localUri", localUri);
            // The remote address goes under "remoteUri" here, while RongCloud's RC:ImgMsg JSON
            // names it "imageUri" and carries a base64 thumbnail as "content", which this stub
            // never writes or reads.
            json.putOpt("remoteUri", remoteUri);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getLocalUri() { return localUri; }
    public void setLocalUri(String value) { localUri = value; }
    public String getRemoteUri() { return remoteUri; }
    public void setRemoteUri(String value) { remoteUri = value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) { return new ImageMessage(in.createByteArray()); }

        @Override
        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };

    /**
     * Takes only the local Uri and builds no thumbnail, unlike RongCloud's obtain, which takes a
     * thumbnail Uri and a local Uri.
     */
    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.localUri = localUri == null ? null : localUri.toString();
        return message;
    }
}
