package com.lanvedor.registration.silentauth;

import static org.junit.Assert.assertEquals;

import X.CellularNotAvailableStep;
import X.EventLogger;
import X.SilentAuthConnectivityHelper;
import X.SilentAuthEnteredStep;
import X.SilentAuthParams;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Silent verification on a device without telephony: it starts, then reports no cellular network. */
@RunWith(RobolectricTestRunner.class)
public class VerifySilentAuthUseCaseTest {

    @Test
    public void withoutTelephonyTheCheckIsSkipped() throws Exception {
        // The unconfined dispatcher starts the work on the calling thread, so every step is
        // recorded by the time requestSilentAuth returns.
        SilentAuthConnectivityHelper helper = new SilentAuthConnectivityHelper(RuntimeEnvironment.getApplication(), Dispatchers.getUnconfined());
        // Runnable::run as the executor runs each task inline.
        VerifySilentAuthUseCase useCase = new VerifySilentAuthUseCase(helper, new EventLogger(), Runnable::run);
        useCase.requestSilentAuth(new SilentAuthParams("session-1", "http://127.0.0.1:1/verify"),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // The replay cache holds every emitted step in order. Exactly two means nothing follows
        // the failed cellular check.
        List<Object> steps = useCase.states.getReplayCache();
        assertEquals(2, steps.size());
        assertEquals(SilentAuthEnteredStep.INSTANCE, steps.get(0));
        assertEquals(CellularNotAvailableStep.INSTANCE, steps.get(1));
    }
}
