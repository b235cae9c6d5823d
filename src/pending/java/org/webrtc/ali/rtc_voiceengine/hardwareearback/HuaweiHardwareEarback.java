/*
 * Drives a vendor audio kit and its karaoke feature to provide hardware earback. init builds the
 * kit with this object as its callback; results then arrive through a(int), where status 0 creates
 * the karaoke feature and status 1000 stores the feature service's a() answer as earbackSupported
 * and marks the engine initialized. enableEarback and setVolume reach the feature's service only
 * after that, and destroy unbinds both services and clears the flags.
 */
package org.webrtc.ali.rtc_voiceengine.hardwareearback;

import a.a.a.a.b.a.c_2;
import a.a.a.a.b.a.d_2;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.RemoteException;

import org.webrtc.utils.AlivcLog;

public class HuaweiHardwareEarback implements EarbackEngine, a.c_2 {

    private final String KIT_TAG = "HuaweiHardwareEarback";

    private Context context;
    private d_2 hwAudioKit;
    private c_2 karaokeFeature;

    private boolean initialized;
    private boolean earbackSupported;
    /**
     * Last requested level, 50 until set; it is re-sent each time earback is enabled successfully.
     */
    private int volume;

    public HuaweiHardwareEarback(Context context) {

        this.context = context;
        this.hwAudioKit = null;
        this.karaokeFeature = null;
        this.initialized = false;
        this.earbackSupported = false;
        this.volume = 50;

    }

    @Override
    public int enableEarback(boolean enable) {

        if (!isSupported()) {
            return -1;
        }

        AlivcLog.info(KIT_TAG, "[audio]::" + KIT_TAG + " enableKaraokeFeature enable: " + enable);

        int status;
        if (null != karaokeFeature) {
            // -2: feature service not bound or the remote call failed
            try {
                a.a.a.a.a.b_2 service = karaokeFeature.d;
                if (service != null && karaokeFeature.c) {
                    status = service.a(enable);
                } else {
                    status = -2;
                }
            } catch (RemoteException e) {
                status = -2;
            }
        } else {
            status = -1;
        }

        if (status != 0) {
            AlivcLog.error(KIT_TAG, "[audio]::" + KIT_TAG + " enableKaraokeFeature failed, retCode: " + status);
            return -1;
        }

        // Re-sends the stored volume so a level chosen while earback was off takes effect now; the
        // result is setVolume's, which is 0 here because isSupported already required initialized.
        return  setVolume(volume);
    }

    @Override
    public int setVolume(int volume) {

        // Needs only initialization, not support, so a level can be stored before earback is known
        // to be available.
        if (!initialized) {
            return -1;
        }

        if (null != karaokeFeature) {
            c_2.c_3 type = c_2.c_3.CMD_SET_VOCAL_VOLUME_BASE;
            int status;
            try {
                a.a.a.a.a.b_2 service = karaokeFeature.d;
                if (service != null && karaokeFeature.c) {
                    status = service.a(type.a(), volume);
                } else {
                    status = -2;
                }
            } catch (RemoteException e) {
                status = -2;
            }
            // The remote status is only logged: setVolume(80) with an unready service logs -2,
            // still stores 80 and returns 0, and the next successful enableEarback re-sends 80.
            AlivcLog.info(KIT_TAG, "[audio]::" + KIT_TAG + " setVolume setHardwareEarbackVolume: " + volume +
                    ", status: " + status);
        }

        this.volume = volume;

        return 0;
    }

    @Override
    public void init() {

        if (null == context) {
            return;
        }

        d_2 kit = new d_2(this.context.getApplicationContext(), this);
        hwAudioKit = kit;

        Context kitContext = kit.a_5;
        a.b_2 manager;
        int code;
        // With no kit context the manager's a method gets code 7; when its c check passes, b runs
        // only while kit.c is false and the method returns, otherwise a gets code 2.
        if (kitContext == null) {
            manager = kit.d;
            code = 7;
        } else {
            if (kit.d.c(kitContext)) {
                Context bindContext = kit.a_5;
                a.b_2 bindManager = kit.d;
                if (bindManager != null && !kit.c) {
                    bindManager.b(bindContext, kit.f, "com.huawei.multimedia.audioengine.HwAudioEngineService");
                }
                return;
            }
            manager = kit.d;
            code = 2;
        }
        manager.a(code);

    }

    @Override
    public void a(int status) {
        // The status-1000 branch reads karaokeFeature, which only the status-0 branch assigns, so
        // a 0 result must come before 1000.
        if (0 != status) {
            if (2 == status) {
                AlivcLog.error(KIT_TAG, "[audio]::" + KIT_TAG + " HwAudioKit not installed");
            } else if (1000 == status) {
                boolean supported;
                try {
                    a.a.a.a.a.b_2 service = karaokeFeature.d;
                    if (service != null && karaokeFeature.c) {
                        supported = service.a();
                    } else {
                        supported = false;
                    }
                } catch (RemoteException e) {
                    supported = false;
                }
                earbackSupported = supported;
                // Set even when support is false, so setVolume still stores levels while
                // enableEarback keeps returning -1.
                initialized = true;
                AlivcLog.info(KIT_TAG, "[audio]::" + KIT_TAG + " HwAudioKaraokeFeatureKit init success, IsSupportEarback: " + earbackSupported);
            } else {
                AlivcLog.error(KIT_TAG, "[audio]::" + KIT_TAG + " OnResult error number: " + status);
            }

        } else {
            AlivcLog.info(KIT_TAG, "[audio]::" + KIT_TAG + " HwAudioKit init success");

            d_2 kit = hwAudioKit;
            d_2.c_2 type = d_2.c_2.HWAUDIO_FEATURE_KARAOKE;
            a.b_2 manager = kit.d;
            c_2 feature = null;
            if (manager != null) {
                int typeId = type.a();
                Context kitContext = kit.a_5;
                // The feature is built only when the kit has a context and the karaoke type's a()
                // is 1; otherwise karaokeFeature becomes null and the failure is logged.
                if (kitContext != null && typeId == 1) {
                    feature = new c_2(kitContext);
                    if (!feature.b.c(kitContext)) {
                        feature.b.a(2);
                    } else {
                        a.b_2 featureManager = feature.b;
                        if (featureManager != null && !feature.c) {
                            featureManager.b(kitContext, feature.f, "com.huawei.multimedia.audioengine.HwAudioKaraokeFeatureService");
                        }
                    }
                }
            }
            karaokeFeature = feature;

            if (null == karaokeFeature) {
                AlivcLog.error(KIT_TAG, "[audio]::" + KIT_TAG + " createFeature failed");
            }
        }
    }

    @Override
    public void destroy() {

        AlivcLog.info(KIT_TAG, "[audio]::" + KIT_TAG + " destroy");
        // The feature is released before the kit; each unbind runs under the shared a.b_2.e lock
        // and only if the object's c field was true, which is cleared first.
        if (null != karaokeFeature) {
            if (karaokeFeature.c) {
                karaokeFeature.c = false;
                Context featureContext = karaokeFeature.a_5;
                ServiceConnection connection = karaokeFeature.f;
                synchronized (a.b_2.e) {
                    if (featureContext != null) {
                        featureContext.unbindService(connection);
                    }
                }
            }
            karaokeFeature = null;
        }

        if (null != hwAudioKit) {
            if (hwAudioKit.c) {
                hwAudioKit.c = false;
                Context kitContext = hwAudioKit.a_5;
                ServiceConnection connection = hwAudioKit.f;
                synchronized (a.b_2.e) {
                    if (kitContext != null) {
                        kitContext.unbindService(connection);
                    }
                }
            }
            hwAudioKit = null;
        }

        // Clearing both flags makes isSupported false and setVolume return -1 until a new init
        // completes through the status-1000 callback.
        earbackSupported = false;
        initialized = false;

    }

    @Override
    public boolean isSupported() {

        if (!initialized) {
            return false;
        }

        return earbackSupported;
    }

    @Override

    public void finalize() throws Throwable {

        AlivcLog.info(KIT_TAG, "[audio]::" + KIT_TAG + " finalize");

        // Releases the service connections of a collected object even without an explicit destroy;
        // a second destroy is harmless because the first nulls both fields.
        destroy();

        super.finalize();

    }
}
