/*
 * One test checks that AlivcLivePusher.init throws IllegalStateException in two states: before
 * AlivcLiveBase.registerSDK has been called, and after that call when no licence is present. The
 * listener set before registering captures the check result, so the test also confirms that
 * AlivcLiveLicenseCheckResultCodeCertNotExist is reported.
 */
package com.alivc.live.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pusher's licence check stays in force: no push can be set up without a licence. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {

    @Test
    public void initRefusesWithoutRegistrationAndWithoutLicence() {
        AlivcLivePusher pusher = new AlivcLivePusher();
        IllegalStateException unregistered = assertThrows(IllegalStateException.class,
                () -> pusher.init(RuntimeEnvironment.getApplication(), new AlivcLivePushConfig()));
        assertTrue(unregistered.getMessage().startsWith("License not registered"));

        // A one-element array lets the lambda store the result, because a local variable that a
        // Java lambda captures must be effectively final.
        AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode[] reported = {null};
        AlivcLiveBase.setListener((result, reason) -> reported[0] = result);
        AlivcLiveBase.registerSDK();
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> pusher.init(RuntimeEnvironment.getApplication(), new AlivcLivePushConfig()));
        assertTrue(refused.getMessage().startsWith("License not verified"));
        assertEquals(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.AlivcLiveLicenseCheckResultCodeCertNotExist, reported[0]);
    }
}
