/*
 * Plain serializable holder for a crop's output: the file path, a start time and a duration, each
 * set and read through a getter/setter pair with no checks on its value.
 */
package jr.yaodian.tv.ui.video.editor;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization writes all three.
 */
public class AlivcCropOutputParam implements Serializable {
   private String mOutputPath;
   private long mStartTime;
   private long mDuration;

   public long getDuration() {
      return this.mDuration;
   }

   public String getOutputPath() {
      return this.mOutputPath;
   }

   public long getStartTime() {
      return this.mStartTime;
   }

   public void setDuration(long mDuration) {
      this.mDuration = mDuration;
   }

   public void setOutputPath(String mOutputPath) {
      this.mOutputPath = mOutputPath;
   }

   public void setStartTime(long mStartTime) {
      this.mStartTime = mStartTime;
   }
}
