/*
 * Holds the link id returned when an incoming call is accepted.
 */
package jr.yaodian.tv.connection.entity;

public class AcceptRespEntity {

  public int linkid;

  public int getLinkid() {
    return linkid;
  }

  public void setLinkid(int linkid) {
    this.linkid = linkid;
  }
}
