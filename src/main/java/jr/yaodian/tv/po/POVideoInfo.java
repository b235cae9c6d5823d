/*
 * Carries a video address and a numeric ID between Android components as a Parcelable.
 * writeToParcel writes the URL and then the ID. The Parcel constructor reads them back in that
 * same order, and CREATOR uses it to rebuild instances.
 */
package jr.yaodian.tv.po;

import android.os.Parcel;
import android.os.Parcelable;

public class POVideoInfo implements Parcelable {
    public String videoUrl;  //视频地址
    public int videoID; //视频ID

    public static final Creator<POVideoInfo> CREATOR = new Creator<POVideoInfo>() {
        @Override
        public POVideoInfo createFromParcel(Parcel in) {
            return new POVideoInfo(in);
        }

        @Override
        public POVideoInfo[] newArray(int size) {
            return new POVideoInfo[size];
        }
    };

    public int getVideoID() {
        return videoID;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoID(int videoID) {
        this.videoID = videoID;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; swapping either side
        // corrupts both values.
        dest.writeString(this.videoUrl);
        dest.writeInt(this.videoID);
    }

    public POVideoInfo() {
    }

    public POVideoInfo(Parcel in) {
        this.videoUrl = in.readString();
        this.videoID = in.readInt();
    }

}
