/*
 * Wraps one URL string from the server, read through its getter.
 */
package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class POImgUrl implements Serializable {
    private String url;
    public String getUrl() { return url; }
}
