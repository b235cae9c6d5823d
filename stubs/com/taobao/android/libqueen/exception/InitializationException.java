/* Stand-in for the Queen beauty SDK's InitializationException (com.taobao.android.libqueen), which
 * no registry serves: thrown when the engine cannot start. Own code, written from the callers. */
package com.taobao.android.libqueen.exception;

public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }
}
