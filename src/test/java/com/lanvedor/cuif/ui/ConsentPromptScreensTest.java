/*
 * Checks the consent prompt screen and sheet over the home screen. A helper builds a flow with a
 * screen type, a back callback that adds to a list, and a model under key 140 holding two colour
 * strings, then registers it under a prompt id. Another helper passes that id as the "promptId"
 * argument and adds the fragment synchronously. Both fragments take the second colour as their
 * background and add themselves to the flow data's screens. A back press on the screen hands the
 * flow data to the callback.
 */
package com.lanvedor.cuif.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.BloksFlow;
import X.BloksModel;
import X.ConsentPromptRegistry;
import X.MultiScreenFlowData;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The consent prompt screens over the home screen: they show their flow's colour and hand back to the flow's host. */
@RunWith(RobolectricTestRunner.class)
public class ConsentPromptScreensTest {

    /**
     * backs::add is the flow's back callback, so each call the flow makes appends its data to the
     * caller's list.
     */
    private static MultiScreenFlowData register(String id, String screenType, List<MultiScreenFlowData> backs) {
        BloksFlow flow = new BloksFlow(screenType, backs::add);
        // The model holds two colours under keys 35 and 36; the assertions below expect the
        // second, 0xFF112233, as the background.
        flow.put(140, new BloksModel().put(35, "#FF000000").put(36, "#FF112233"));
        MultiScreenFlowData data = new MultiScreenFlowData(flow);
        // The registry is shared static state; each test uses its own id so their entries do not
        // collide.
        ConsentPromptRegistry.prompts.put(id, data);
        return data;
    }

    private static void show(HomeActivity home, Fragment screen, String promptId) {
        Bundle arguments = new Bundle();
        arguments.putString("promptId", promptId);
        screen.setArguments(arguments);
        // commitNow creates the view synchronously, and the idle runs anything the fragment
        // posted.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void screenShowsTheFlowColourAndBackGoesToTheHost() {
        HomeActivity home = StartApp.launch();
        List<MultiScreenFlowData> backs = new ArrayList<>();
        MultiScreenFlowData data = register("prompt-screen", "modal", backs);
        ConsentBkScreenFragment screen = new ConsentBkScreenFragment();
        show(home, screen, "prompt-screen");

        assertEquals(0xFF112233, ((ColorDrawable) screen.requireView().getBackground()).getColor());
        assertEquals("modal", screen.screenType);
        assertTrue(data.screens.contains(screen));
        // The back press goes through the activity's dispatcher, and the screen forwards it to its
        // flow's callback.
        home.getOnBackPressedDispatcher().onBackPressed();
        // The list holds exactly one entry, the registered flow data.
        assertEquals(List.of(data), backs);
    }

    @Test
    public void sheetShowsTheFlowColour() {
        HomeActivity home = StartApp.launch();
        MultiScreenFlowData data = register("prompt-sheet", "screen", new ArrayList<>());
        ConsentBottomsheet sheet = new ConsentBottomsheet();
        show(home, sheet, "prompt-sheet");

        assertEquals(0xFF112233, ((ColorDrawable) sheet.requireView().getBackground()).getColor());
        assertSame(sheet, data.screens.get(0));
    }
}
