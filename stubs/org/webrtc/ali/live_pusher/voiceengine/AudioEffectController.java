/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher.voiceengine, not served by any registry):
 * the built-in echo canceller and noise suppressor of an audio session (android.media.audiofx).
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

public class AudioEffectController {
    private boolean aecEnabled;
    private boolean nsEnabled;
    private AcousticEchoCanceler aec;
    private NoiseSuppressor ns;

    public static AudioEffectController create() {
        return new AudioEffectController();
    }

    public boolean enableBuiltInAEC(boolean enable) {
        aecEnabled = enable;
        return AcousticEchoCanceler.isAvailable();
    }

    public boolean enableBuiltInNS(boolean enable) {
        nsEnabled = enable;
        return NoiseSuppressor.isAvailable();
    }

    public void attach(int audioSessionId) {
        if (aecEnabled && AcousticEchoCanceler.isAvailable()) {
            aec = AcousticEchoCanceler.create(audioSessionId);
            if (aec != null) {
                aec.setEnabled(true);
            }
        }
        if (nsEnabled && NoiseSuppressor.isAvailable()) {
            ns = NoiseSuppressor.create(audioSessionId);
            if (ns != null) {
                ns.setEnabled(true);
            }
        }
    }

    public void release() {
        if (aec != null) {
            aec.release();
            aec = null;
        }
        if (ns != null) {
            ns.release();
            ns = null;
        }
    }
}
