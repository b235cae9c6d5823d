// Stand-in for the OpenInstall SDK's AppData (install attribution service, not served): the
// channel and the parameters an install was attributed with.
package com.fm.openinstall.model;

public class AppData {
    public String channel;
    public String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() { return channel; }

    public String getData() { return data; }

    @Override
    public String toString() { return "AppData{channel='" + channel + "', data='" + data + "'}"; }
}
