package app.shared.core.common;

import core.app.base.util.UserManager;

/**
 * The legacy app's store of where the device is (`TitanApplication.getComponent()`):
 * the splash screen saves the located place in it, the live pages send it with their
 * reports and the publish page reads the point. It lives in memory, one per application.
 * The legacy files import it as `LocationInfo` and `LocationStore` under several packages.
 */
public class LocationInfo {
    private String latitude;
    private String longitude;
    private String city;
    private String province;
    private String district;
    private String address;
    private String channel;

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }

    /** The signed-in user's id, from the user store. */
    public String getUserId() { return UserManager.getInstance().getUserId(); }
}
