/*
 * Receives the auth type and JSON data once a token request finishes.
 */
package auth.sso;

import org.json.JSONObject;

public interface TokenCallback {
    void onGetTokenComplete(int authType, JSONObject data);
}
