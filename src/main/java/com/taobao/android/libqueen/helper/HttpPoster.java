/*
 * Sends HTTP POST requests asynchronously and reports the outcome through a two-method callback.
 * post queues the whole request on the shared ExecutorHolder executor and returns at once. The
 * worker sets default headers, applies the caller's headers, writes the body and reads the
 * response as UTF-8 text. It closes the connection and then calls onSuccess only for status 200
 * and onFailure otherwise. A single instance is shared through the nested Holder class.
 */
package com.taobao.android.libqueen.helper;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import globals.ExecutorHolder;

/**
 * http请求类。发送post请求
 */
public class HttpPoster {

    /**
     * Both methods run on the executor thread after the connection has been closed, never on the
     * caller's thread.
     */
    public interface Callback {
        void onSuccess(int httpCode, String data);
        void onFailure(int httpCode);
    }

    /**
     * The callback is used without a null check, so callers must pass one.
     */
    public void post(final String uri, final Map<String,String> headers, final String postData, final Callback callback) {
        ExecutorHolder.Holder.instance.executor.submit(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                // Stays 0 if anything fails before a status is received, such as a bad URL or a
                // connection error, so onFailure(0) marks a request that got no response.
                int responseCode = 0;
                String response = "";
                BufferedReader reader = null;

                try {
                    URL url = new URL(uri);
                    connection = (HttpURLConnection)url.openConnection();

                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                    connection.setRequestProperty("Content-Type", "text/plain");
                    connection.setRequestProperty("Accept", "*/*");

                    // Caller headers are set after the defaults, so the same key replaces a
                    // default. Entries with an empty key or value are skipped, so an empty
                    // Content-Type leaves "text/plain" in place.
                    if (headers != null && headers.size() > 0) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            String key = header.getKey();
                            String value = header.getValue();
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                connection.setRequestProperty(key, value);
                            }
                        }
                    }

                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    OutputStream outputStream = connection.getOutputStream();
                    // getBytes uses the platform default charset. A null postData throws here, and
                    // that ends in onFailure(0).
                    outputStream.write(postData.getBytes());
                    outputStream.close();
                    responseCode = connection.getResponseCode();

                    // HttpURLConnection throws here for error statuses such as 404. responseCode
                    // has already been set, so onFailure still receives the real code.
                    InputStream inputStream = connection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    String lines;
                    StringBuilder builder = new StringBuilder("");

                    while ((lines = reader.readLine()) != null) {
                        // Every line, including the last, gets a CRLF, so the body "a\nb" becomes
                        // "a\r\nb\r\n".
                        builder.append(lines).append("\r\n");
                    }
                    response = builder.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (Exception e) {
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                // Only exactly 200 counts as success; for example, a 204 reaches onFailure(204)
                // even though a response was received.
                if (responseCode == 200) {
                    callback.onSuccess(responseCode, response);
                } else {
                    callback.onFailure(responseCode);
                }
            }
        });
    }

    private HttpPoster() {
    }

    /**
     * The instance is created when Holder is first accessed, and the private constructor keeps it
     * the only one.
     */
    public static class Holder {
        public static HttpPoster instance = new HttpPoster();
    }

}
