/*
 * Unchecked exception that pairs a message with a numeric error code, exposed through
 * getErrorCode.
 */
package jr.yaodian.tv.retrofit;

public class ApiException extends RuntimeException {
    public int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
