/* Stand-in for the Aliyun short-video media module (com.aliyun.svideo.media), a source module of the
 * SDK that no registry serves. Only the members the app calls. */
package com.aliyun.svideo.media;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked or recorded media file, handed to the editor in an intent. */
public class MediaInfo implements Parcelable {
    public String filePath, fileUri, thumbnailPath, thumbnailUri, mimeType, title;
    public int id, type, duration;
    public long addTime, startTime;
    public boolean isSquare;

    public MediaInfo() {}

    protected MediaInfo(Parcel in) {
        filePath = in.readString();
        fileUri = in.readString();
        thumbnailPath = in.readString();
        thumbnailUri = in.readString();
        mimeType = in.readString();
        title = in.readString();
        id = in.readInt();
        type = in.readInt();
        duration = in.readInt();
        addTime = in.readLong();
        startTime = in.readLong();
        isSquare = in.readInt() != 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(filePath);
        out.writeString(fileUri);
        out.writeString(thumbnailPath);
        out.writeString(thumbnailUri);
        out.writeString(mimeType);
        out.writeString(title);
        out.writeInt(id);
        out.writeInt(type);
        out.writeInt(duration);
        out.writeLong(addTime);
        out.writeLong(startTime);
        out.writeInt(isSquare ? 1 : 0);
    }

    @Override public int describeContents() { return 0; }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override public MediaInfo createFromParcel(Parcel in) { return new MediaInfo(in); }

        @Override public MediaInfo[] newArray(int size) { return new MediaInfo[size]; }
    };
}
