/*
 * Registers a companion callback on a PrimaryFeatureSync backed by a private shared preferences
 * file, then answers the native contacts disclosure with true. The listener passes the updated
 * feature set to companions from its coroutine scope. The callback stores that set and counts down
 * a latch, which the test waits on.
 */
package com.lanvedor.contact.picker.nativeContactsLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.NativeContactsDisclosureListener;
import X.PrimaryFeatureSync;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Accepting the native contacts disclosure puts native contacts in the primary's feature list and sends it to the companions. */
@RunWith(RobolectricTestRunner.class)
public class NativeContactsDisclosureListenerTest {

    @Test
    public void acceptanceIsSentToCompanions() throws Exception {
        PrimaryFeatureSync sync = new PrimaryFeatureSync(
                RuntimeEnvironment.getApplication().getSharedPreferences("companion", Context.MODE_PRIVATE));
        // The latch turns the callback into a wait of up to ten seconds, and the reference carries
        // the received set out of the lambda.
        CountDownLatch sent = new CountDownLatch(1);
        AtomicReference<Set<String>> received = new AtomicReference<>();
        sync.addCompanion((features, version) -> {
            received.set(features);
            sent.countDown();
        });
        NativeContactsDisclosureListener listener = new NativeContactsDisclosureListener(sync,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        listener.onDisclosureAnswered(true);

        assertTrue(sent.await(10, TimeUnit.SECONDS));
        // The set must hold exactly the native contacts feature and nothing else.
        assertEquals(Collections.singleton(PrimaryFeatureSync.FEATURE_NATIVE_CONTACTS), received.get());
    }
}
