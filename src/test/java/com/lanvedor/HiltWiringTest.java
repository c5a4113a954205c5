package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import X.ActivityComponent;
import X.ComponentContextWrapper;
import X.ComponentUtils;
import X.ContextWrapperUnwrapper;
import X.FragmentComponentImpl;
import teltania.ho.AppInitProvider;

/**
 * The program's dependency wiring: a Hilt_ConversationFragment screen attached to the home screen
 * gets its component context and, from the graph (fragment, activity, application), its members.
 */
@RunWith(RobolectricTestRunner.class)
public class HiltWiringTest {

    /**
     * The conversation screen (ConversationFragment is not in this project): its injection hook
     * injects it from its fragment component, as the generated injector does.
     */
    public static class ConversationScreen extends Hilt_ConversationFragment {
        public HomeActivity host;
        public SharedPreferences preferences;

        @Override
        public void injectMembers() {
            ComponentUtils.fragmentComponentOf(this).inject(this);
        }
    }

    @Test
    public void attachingTheScreenInjectsItFromTheGraph() {
        HomeActivity home = StartApp.launch();
        ConversationScreen screen = new ConversationScreen();
        home.getSupportFragmentManager().beginTransaction().add(screen, "conversation").commitNow();

        assertSame(home, screen.host);
        assertNotNull(screen.preferences);
        assertSame(AppInitProvider.mb_rs, screen.preferences);
        assertTrue(screen.getContext() instanceof ComponentContextWrapper);
        assertSame(home, ContextWrapperUnwrapper.unwrap(screen.getContext()));

        FragmentComponentImpl component = ComponentUtils.fragmentComponentOf(screen);
        assertSame(ActivityComponent.of(home), component.activityComponent);
        assertSame(home.getApplication(), component.parentComponent.application);
        assertEquals(home, component.resolve("activity"));
    }

    /** A destroyed screen's component is let go (it holds the screen), so a later ask makes a new one. */
    @Test
    public void aDestroyedScreensComponentIsLetGo() {
        StartApp.launch();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityComponent component = ActivityComponent.of(controller.get());
        controller.pause().stop().destroy();

        assertNotSame(component, ActivityComponent.of(controller.get()));
    }
}
