package server;

import java.net.InetAddress;
import java.net.UnknownHostException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * libcore's InetAddressUtils as a device has it: only an address literal is numeric. Robolectric's own shadow resolves
 * the string, so there every host name that resolves (localhost) counts as an IP, and the OSS SDK then sends it path
 * style with the empty Host of ClientConfiguration.ipWithHeader. robolectric.properties registers it for every run.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class NumericAddressShadow {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !address.contains(":")) return null;
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
