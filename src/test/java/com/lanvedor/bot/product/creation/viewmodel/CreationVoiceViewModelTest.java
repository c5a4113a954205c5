package com.lanvedor.bot.product.creation.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.MutableStateFlow2;
import X.NameValuePair;
import X.Persona;
import X.SavedStateStore;
import X.UiSuccess;
import X.Voice;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The voice step's view model: the persona's voices become the options, and a tap selects one. */
@RunWith(RobolectricTestRunner.class)
public class CreationVoiceViewModelTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }


    @Test
    public void personaVoicesBecomeOptionsAndSelectionFollowsTaps() throws Exception {
        List<Voice> voices = Arrays.asList(new Voice("v1", "Ada", "en_US", "female"),
                new Voice("v2", "Ben", "en_GB", "male"), new Voice("v3", "Cleo", "fr_FR", "female"));
        // The persona's own voice id is v2, which matches the second option.
        Persona persona = new Persona("v2", "Ben", "en_GB", "male", voices, null);
        SavedStateStore savedState = new SavedStateStore();
        CreationVoiceViewModel viewModel = new CreationVoiceViewModel(savedState);

        // prepare takes a flow of UI state; here the persona has already arrived as UiSuccess.
        viewModel.prepare(new MutableStateFlow2(new UiSuccess(persona)));
        // Lets the collection on the main dispatcher run before the saved state is read.
        ShadowLooper.idleMainLooper();

        assertEquals(voices, savedState.get("voice_options"));
        // The persona speaks with the second voice, so it starts selected.
        assertEquals(1, ((NameValuePair<?, ?>) viewModel.selectedIndex.getValue()).second);
        // selectedVoice follows selectedIndex, so it gives Ben at index 1.
        assertEquals(voices.get(1), firstSelected(viewModel));

        // Moves the selection to index 2, which is Cleo.
        viewModel.selectVoice(2);
        assertEquals(voices.get(2), firstSelected(viewModel));

        // An index outside the options changes nothing.
        viewModel.selectVoice(7);
        assertEquals(2, ((NameValuePair<?, ?>) viewModel.selectedIndex.getValue()).second);
    }

    @Test
    public void noVoiceIsSelectedBeforeThePersonaArrives() throws Exception {
        CreationVoiceViewModel viewModel = new CreationVoiceViewModel(new SavedStateStore());
        // Before prepare, selectedVoice already holds null, so first() returns at once instead of
        // suspending.
        assertNull(firstSelected(viewModel));
    }

    private static Object firstSelected(CreationVoiceViewModel viewModel) throws InterruptedException {
        // first() suspends until selectedVoice has a value; runBlocking waits for it on the test
        // thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(viewModel.selectedVoice, continuation));
    }
}
