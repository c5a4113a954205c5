/*
 * Saves a push name through the view model's save step, using an unconfined work dispatcher. It
 * then checks the validator, the stored name, the manager's counter and the flag read through
 * saveInProgress. That flag starts false and is expected to be true once the save has finished.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ContextSwitcher;
import X.PushNameManager;
import X.PushNameStore;
import X.WorkDispatcher;

import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push name view model: saving a name stores it, counts the change and sets the saved flag. */
@RunWith(RobolectricTestRunner.class)
public class SetPushNameViewModelTest {

    @Test
    @SuppressWarnings("unchecked")
    public void savingStoresTheNameAndSetsTheFlag() throws Exception {
        // The unconfined dispatcher runs the save's work on the calling thread, so the save is
        // done when runBlocking returns.
        SetPushNameViewModel viewModel = new SetPushNameViewModel(new WorkDispatcher(Dispatchers.getUnconfined()));
        assertFalse((Boolean) ((StateFlow<Object>) viewModel.saveInProgress.getValue()).getValue());
        Predicate<String> valid = (Predicate<String>) viewModel.pushNameValidator.getValue();
        // A name made only of spaces is refused, while a plain name is accepted.
        assertFalse(valid.test("   "));
        assertTrue(valid.test("Alice"));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new SetPushNameViewModel$onSavePushName$1(viewModel, "Alice", null)));

        assertEquals("Alice", ((PushNameStore) viewModel.pushNameStore).getPushName());
        // After a single save, count(2, 2) is expected to report exactly one recorded change.
        assertEquals(1, viewModel.pushNameManager.count(2, 2));
        // The flag read through saveInProgress flips from its starting false to true once the save
        // has finished.
        assertTrue((Boolean) ((StateFlow<Object>) viewModel.saveInProgress.getValue()).getValue());
    }
}
