/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): parsing and checking of the parameters of an RTC push or play url (artc://host/push/channel?sdkAppId=..&userId=..&timestamp=..&token=..).
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.utils;

import android.net.Uri;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class UrlParamUtils {
    /** Query parameters of the url, plus "channelId": the last path segment. */
    public static HashMap<String, String> parseUrlParams(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        String last = uri.getLastPathSegment();
        if (last != null) {
            params.put("channelId", last);
        }
        return params;
    }

    public static HashMap<String, String> parseParams(String url) {
        return parseUrlParams(url);
    }

    public static String getChannelId(HashMap<String, String> params) {
        return params == null ? null : params.get("channelId");
    }

    /** The channel the url's signature covers. */
    public static String buildSignContent(HashMap<String, String> params) {
        return getChannelId(params);
    }

    public static long parseTimestamp(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean checkParams(String channelId, String userId, String appId, String token, long timestamp) {
        return isValid(channelId) && isValid(userId) && isValid(appId) && isValid(token) && timestamp > 0;
    }

    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }

    /** Ids are letters, digits, '-' and '_', at most 64 characters. */
    public static boolean isValidId(String value) {
        return isValid(value) && value.length() <= 64 && value.matches("[A-Za-z0-9_-]+");
    }

    public static String hashUrl(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }
}
