/*
 * Exception type that carries either a message or a wrapped cause for initialization failures.
 */
package com.taobao.android.libqueen.exception;

public class InitializationException extends Exception {

    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable e) {
        super(e);
    }
}
