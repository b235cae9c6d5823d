/*
 * Gives native code the app's identity and an HTTP POST path. getSystemValue returns the package
 * name or an MD5 hex fingerprint of the signing certificate. sendPostRequest posts through
 * HttpPoster and passes the status and body back to native code through nNotifyResponse, together
 * with the handle of the static engine. Responses are delivered only while engine is set; if it is
 * null they are discarded.
 */
package com.taobao.android.libqueen.license;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.Keep;

import com.taobao.android.libqueen.QueenEngine;
import com.taobao.android.libqueen.helper.HttpPoster;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import globals.AppContextHolder;

public class LicenseHelper {
    public static QueenEngine engine;

    /**
     * Lowercase digits, so the fingerprint is lowercase hex.
     */
    public static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Type 0 gives the package name, or null without a context. Type 1 gives a 32-character
     * fingerprint. It gives "" when there is no context, no signatures, or the package lookup
     * fails, and null when hashing fails. Any other type gives null.
     */
    @Keep
    public static String getSystemValue(int type) {
        // 0: package name
        if (type == 0) {
            Context context = AppContextHolder.appContext;
            String appName = null;
            if (context != null) {
                appName = context.getPackageName();
            }
            return appName;
        }
        // 1: MD5 of the first signing certificate
        else if (type == 1) {
            Context context = AppContextHolder.appContext;
            String md5 = "";
            try {
                if (context != null) {
                    PackageInfo packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                    Signature[] signatures = packageInfo.signatures;
                    if (signatures != null && signatures.length > 0) {
                        // Only the first signature is hashed, even when the package reports
                        // several.
                        byte[] signature = signatures[0].toByteArray();
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                            messageDigest.update(signature);
                            byte[] digest = messageDigest.digest();

                            // An MD5 digest has 16 bytes, so the result has 32 characters.
                            char str[] = new char[16 * 2];
                            int k = 0;
                            for (int i = 0; i < 16; i++) {
                                byte byte0 = digest[i];
                                // The mask is needed because the byte is sign-extended. For byte
                                // 0xAB (-85), >>> 4 gives 0x0FFFFFFA, and & 0xf leaves 0xA, giving
                                // 'a'; the low nibble gives 'b'.
                                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                                str[k++] = HEX_DIGITS[byte0 & 0xf];
                            }
                            md5 = new String(str);
                            return md5;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return md5;
        }
        return null;
    }

    @Keep
    public static void sendGetRequest(String url) {
        throw new RuntimeException("I am not implemented!");
    }

    /**
     * The given Content-Type replaces HttpPoster's default unless it is empty. The response
     * arrives later on the executor thread.
     */
    @Keep
    public static void sendPostRequest(String url, String contentType, String postData, boolean testMode) {
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", contentType);
        HttpPoster poster = HttpPoster.Holder.instance;

        poster.post(url, headers, postData, new HttpPoster.Callback() {
            @Override
            public void onSuccess(int httpCode, String data) {
                // Reading the static field once means a concurrent change to null between the
                // check and the call cannot cause a null dereference.
                QueenEngine current = engine;
                if (current != null) {
                    nNotifyResponse(current.handle, httpCode, data);
                }
            }

            @Override
            public void onFailure(int httpCode) {
                QueenEngine current = engine;
                if (current != null) {
                    // Failures pass an empty body. The code is 0 when no response was received and
                    // the real status otherwise.
                    nNotifyResponse(current.handle, httpCode, "");
                }
            }
        });
    }

    /**
     * Implemented in native code; the callbacks above ignore its return value.
     */
    public static native long nNotifyResponse(long nativeHandle, int httpCode, String data);
}
