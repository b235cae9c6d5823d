/*
 * Hardware earback engine contract: lifecycle, support check, on/off toggle and volume, with int
 * results.
 */
package org.webrtc.ali.rtc_voiceengine.hardwareearback;

public interface EarbackEngine {

    public void destroy();

    public boolean isSupported();

    public int enableEarback(boolean enable);

    public int setVolume(int volume);

    public void init();

}
