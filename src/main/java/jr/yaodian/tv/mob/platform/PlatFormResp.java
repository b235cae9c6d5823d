/*
 * Holds a platform login's result in four string fields, each with a plain getter and setter; a
 * field left unset reads as null.
 */
package jr.yaodian.tv.mob.platform;

/** A platform login's answer: token, the user's open id, union id, source. */
public class PlatFormResp {
    /**
     * Keeps the snake_case name access_token, and its getter and setter names follow it.
     */
    private String access_token;
    private String userId;
    private String unionId;
    private String source;

    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
}
