/*
 * Checks two launcher closures. The first handles a successful profile step for another person: it
 * marks the creation as created, stores a generation request and switches the view model to
 * generating. The second is the view-model init closure, which forwards emitted error messages to
 * the launcher as failed creation events. Both tests build the launcher on an Unconfined scope so
 * that collectors react on the emitting thread. Each test cancels that scope at the end.
 */
package com.meta.metaai.imagine.creation.impl.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import X.CreationState;
import X.CreationStatus;
import X.NameValuePair;

import app.CreationEvent;
import app.CreationInput;
import app.CreationResult;
import app.ImagineCreationLauncher;
import app.ImagineLauncherEditViewModel;
import app.ImagineLauncherViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The Imagine launcher's closures: the "Imagine me" step's result, and the view model's errors reaching the launcher. */
public class ImagineCreationLauncherClosuresTest {

    /**
     * The launcher's collectors run in the given scope. The view model gets a name string, and the
     * edit view model starts fresh.
     */
    private static ImagineCreationLauncher launcher(CoroutineScope scope) {
        return new ImagineCreationLauncher(new ImagineLauncherViewModel("Ana"), new ImagineLauncherEditViewModel(), scope);
    }

    @Test
    public void profileMadeForSomeoneElseStartsImaginingThem() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ImagineCreationLauncher launcher = launcher(scope);
        // The input carries a different name and the number 2, and the step reports success.
        ImagineCreationLauncherHandleMEmuProfileSuccessClosure closure = new ImagineCreationLauncherHandleMEmuProfileSuccessClosure(
                launcher, new CreationInput.ProfileMe("Sam", 2), new CreationResult.Success());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> closure.invoke(s, k));

        // After the closure, the repository's creation status must be CREATED.
        assertSame(CreationStatus.CREATED, launcher.getViewModel().getRepository().creationStatus);
        // The stored request puts "me " in front of the input's name and keeps its number 2.
        assertEquals(NameValuePair.of("me Sam", 2), launcher.getViewModel().getRepository().generationState.getValue());
        assertSame(CreationState.GENERATING, launcher.getViewModel().getState().getValue());
        // Cancelling stops the collectors started in this scope, so they do not outlive the test.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void aViewModelErrorIsSentToTheScreen() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ImagineCreationLauncher launcher = launcher(scope);
        ImagineCreationLauncherInitViewModelsClosure6 closure = new ImagineCreationLauncherInitViewModelsClosure6(launcher);
        // The init closure must run before the emission below. An error emitted before anything
        // collects it would never reach the launcher.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> closure.invoke(s, k));

        // tryEmit does not suspend, and with the Unconfined scope the collector handles the
        // message before this call returns.
        launcher.getViewModel().getErrorMessages().tryEmit("Couldn't imagine that");

        // The first replayed event must carry the error text as its result and be marked as not
        // successful.
        CreationEvent event = launcher.getEvents().getReplayCache().get(0);
        assertEquals("Couldn't imagine that", event.result);
        assertFalse(event.isSuccess);
        CoroutineScopeKt.cancel(scope, null);
    }
}
