/*
 * Holds eight string fields, among them brand, model, platform, version, network, ip and deviceid,
 * as a Serializable bean with one setter and one getter per field and no other logic. Every field
 * is public and starts as null, so reading or writing it directly has the same effect as going
 * through the accessors.
 */
package com.torlavex.tv.data;

import java.io.Serializable;

public class FeedEntityExtends implements Serializable {

    public String brand;

    public String model;

    public String platform;

    public String version;

    public String position;

    public String network;

    public String ip;

    public String deviceid;

    /**
     * No-argument constructor that leaves all eight fields null until they are set.
     */
    public FeedEntityExtends() {
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNetwork() {
        return network;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDeviceid() {
        return deviceid;
    }

}
