/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): an error of the pusher (code and message).
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public class AlivcLivePushError {
    public static final AlivcLivePushError ALIVC_COMMON_RETURN_SUCCESS = new AlivcLivePushError(0, "success");

    private int code;
    private String msg;

    private AlivcLivePushError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static AlivcLivePushError getErrorByCode(int code) {
        return new AlivcLivePushError(code, "");
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
