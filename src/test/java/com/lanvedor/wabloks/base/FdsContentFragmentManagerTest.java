/*
 * Hosts the content fragment manager in the launched home activity and checks that a screen event
 * posted on its flow's event bus puts that screen into the manager's modal container. The bus is
 * looked up by the same key the fragment was given in its arguments. The main looper is drained
 * after attaching and after posting so that the fragment transactions run.
 */
package com.lanvedor.wabloks.base;

import static org.junit.Assert.assertSame;

import X.BusKeyInitializer;
import X.FcsEventBus;
import X.FdsScreenEvent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A Bloks flow's host: a screen event posted on its flow's bus shows that screen in its container. */
@RunWith(RobolectricTestRunner.class)
public class FdsContentFragmentManagerTest {

    @Test
    public void screenEventShowsTheScreenInTheContainer() {
        HomeActivity home = StartApp.launch();
        FdsContentFragmentManager host = new FdsContentFragmentManager();
        Bundle arguments = new Bundle();
        // The bus key ties this host to the bus fetched later from FcsEventBus.BUSES under
        // "flow-test".
        arguments.putString(BusKeyInitializer.KEY, "flow-test");
        host.setArguments(arguments);
        // commitNow attaches the host at once, so its bus is expected to be registered before the
        // post below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ShadowLooper.idleMainLooper();

        Fragment screen = new Fragment();
        FcsEventBus.BUSES.get("flow-test").post(new FdsScreenEvent(screen, "first"));
        ShadowLooper.idleMainLooper();

        // The screen found by the container id in the host's child fragment manager must be the
        // same instance that was posted.
        assertSame(screen, host.getChildFragmentManager().findFragmentById(R.id.wa_fcs_modal_fragment_container));
    }
}
