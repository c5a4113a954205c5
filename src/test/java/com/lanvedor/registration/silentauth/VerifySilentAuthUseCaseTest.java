/*
 * Drives the silent verification use case with an unconfined dispatcher and an inline executor, so
 * requestSilentAuth runs on the test thread. The steps it emitted are read from the states replay
 * cache. Without the telephony feature, the use case emits the entered step and then the
 * cellular-not-available step. With the feature on, it registers one network callback. Calling
 * verifyOnNetwork directly then runs the check against a local address on port 1, after which the
 * callback is gone and the last step is a failed result.
 */
package com.lanvedor.registration.silentauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.CellularNotAvailableStep;
import X.EventLogger;
import X.SilentAuthConnectivityHelper;
import X.SilentAuthEnteredStep;
import X.SilentAuthParams;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Silent verification: skipped without telephony; over the cellular network it is handed, else. */
@RunWith(RobolectricTestRunner.class)
public class VerifySilentAuthUseCaseTest {

    @Test
    public void withoutTelephonyTheCheckIsSkipped() throws Exception {
        SilentAuthConnectivityHelper helper = new SilentAuthConnectivityHelper(RuntimeEnvironment.getApplication(), Dispatchers.getUnconfined());
        // Runnable::run executes handed-off work immediately on the calling thread.
        VerifySilentAuthUseCase useCase = new VerifySilentAuthUseCase(helper, new EventLogger(), Runnable::run);
        useCase.requestSilentAuth(new SilentAuthParams("session-1", "http://127.0.0.1:1/verify"),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        List<Object> steps = useCase.states.getReplayCache();
        assertEquals(2, steps.size());
        assertEquals(SilentAuthEnteredStep.INSTANCE, steps.get(0));
        assertEquals(CellularNotAvailableStep.INSTANCE, steps.get(1));
    }

    @Test
    public void theCellularNetworkIsReleasedOnceTheCheckIsDone() {
        // Turning telephony on makes the use case request a network instead of stopping at the
        // not-available step.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        SilentAuthConnectivityHelper helper = new SilentAuthConnectivityHelper(RuntimeEnvironment.getApplication(), Dispatchers.getUnconfined());
        VerifySilentAuthUseCase useCase = new VerifySilentAuthUseCase(helper, new EventLogger(), Runnable::run);
        useCase.requestSilentAuth(new SilentAuthParams("session-1", "http://127.0.0.1:1/verify"),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Exactly one callback is registered while the network request is outstanding.
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());

        // The check over the network handed (opening a connection on a Network needs a device).
        VerifySilentAuthUseCase.verifyOnNetwork(null, new SilentAuthParams("session-1", "http://127.0.0.1:1/verify"), useCase, null);

        // Once the check has finished, the network callback is unregistered and none remain.
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
        // The last emitted step is a failed result with the reason io_error, reached through the
        // connection to port 1.
        assertEquals("VerificationResult(false, io_error)", String.valueOf(useCase.states.getReplayCache().get(useCase.states.getReplayCache().size() - 1)));
    }
}
