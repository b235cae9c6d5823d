/*
 * Plain data holder for three integer ids (video, gift and user), exposed both as public fields
 * and through accessors.
 */
package jr.yaodian.tv.connection.entity;

public class ApplyReqEntity {
  public int videoid;
  public int giftid;
  public int uid;

  public int getVideoid() {
    return videoid;
  }

  public void setVideoid(int videoid) {
    this.videoid = videoid;
  }

  public int getGiftid() {
    return giftid;
  }

  public void setGiftid(int giftid) {
    this.giftid = giftid;
  }

  public int getUid() {
    return uid;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }
}
