/* Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a renderer that
 * renders nothing. Only the members the app calls. */
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() { return code; }
    public void setCode(InfoCode code) { this.code = code; }
    public long getExtraValue() { return extraValue; }
    public void setExtraValue(long v) { extraValue = v; }
}
