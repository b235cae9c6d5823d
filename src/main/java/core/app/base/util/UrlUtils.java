package core.app.base.util;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** The legacy version's web-page addresses: the signed-in user's parameters appended to a page's URL. */
public class UrlUtils {

    /** The user's id and token, under the names the legacy services send them ("uid", "token"). */
    public static Map<String, String> getCommonParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", UserManager.getInstance().getUid());
        params.put("token", UserManager.getInstance().getToken());
        return params;
    }

    /** The URL with each parameter appended to its query, encoded. */
    public static String appendParams(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return builder.build().toString();
    }
}
