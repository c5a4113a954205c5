package com.lanvedor.bot.product.creation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import X.ComponentBinder;
import X.NameValuePair;
import X.Voice;

/** The voice picker of AI creation: the next arrow moves the selection to the next voice and shows it. */
@RunWith(RobolectricTestRunner.class)
public class SharedVoiceSelectorFragmentTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void nextArrowSelectsAndShowsTheNextVoice() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        SharedVoiceSelectorFragment picker = new SharedVoiceSelectorFragment();
        // Added into the content container, so the picker's view is part of the activity's
        // hierarchy.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker, "voice").commitNow();
        ShadowLooper.idleMainLooper();

        CreationVoiceViewModel voices = ComponentBinder.viewModel(picker);
        // The options are written straight into the saved state under voice_options, which is
        // where the picker reads them; prepare() is not used.
        voices.savedStateHandle.set("voice_options", new ArrayList<>(Arrays.asList(
                new Voice("v1", "Ada", "en_US", "female"), new Voice("v2", "Ben", "en_GB", "male"))));
        // Index 0 must be inside the two options for the selection to change and the title to show
        // Ada.
        voices.selectVoice(0);
        // Lets the picker collect the new selection on the main thread before the title is read.
        ShadowLooper.idleMainLooper();
        TextView title = picker.requireView().findViewById(R.id.voice_option_title);
        assertEquals("Ada", title.getText().toString());

        picker.requireView().findViewById(R.id.next_voice_option_arrow).performClick();
        ShadowLooper.idleMainLooper();

        // selectedIndex holds a pair whose second value is the index, moved here from 0 to 1.
        assertEquals(1, ((NameValuePair<?, ?>) voices.selectedIndex.getValue()).second);
        assertEquals("Ben", title.getText().toString());
        // Ben is the last voice: no next arrow any more.
        assertEquals(View.INVISIBLE, picker.requireView().findViewById(R.id.next_voice_option_arrow).getVisibility());
    }
}
