/*
 * Callback that delivers one string result, passed as path, to its listener.
 */
package app.listener;

public interface StringResultCallback {
    public void onResult(String path);
}
