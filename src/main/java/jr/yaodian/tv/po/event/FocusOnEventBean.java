/*
 * Event carrying a user id and a boolean follow flag; toString prints both fields for logging.
 */
package jr.yaodian.tv.po.event;

public class FocusOnEventBean {
    public String uid;
    public boolean focuson;

    /**
     * The constructor takes the flag first and the uid second, the reverse of the field
     * declaration order.
     */
    public FocusOnEventBean(boolean focuson, String uid) {
        this.focuson = focuson;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFocuson() {
        return focuson;
    }

    public void setFocuson(boolean focuson) {
        this.focuson = focuson;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "FocusOnEventBean{" +
                "focuson=" + focuson +
                ", uid='" + uid + '\'' +
                '}';
    }
}
