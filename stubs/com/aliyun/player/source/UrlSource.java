/* Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a renderer that
 * renders nothing. Only the members the app calls. */
package com.aliyun.player.source;

public class UrlSource {
    private String uri, coverPath, title;

    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String p) { coverPath = p; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
}
