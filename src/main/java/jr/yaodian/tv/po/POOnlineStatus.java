/*
 * Holds one integer result with a getter and setter; left unset, it reads as zero.
 */
package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class POOnlineStatus implements Serializable {
    private int result;
    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
}
