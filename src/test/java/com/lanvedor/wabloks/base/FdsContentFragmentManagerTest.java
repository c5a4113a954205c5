package com.lanvedor.wabloks.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.FcsEventBus;
import X.FdsScreenEvent;

/** A flow host over the home screen: a screen posted on its flow's bus is shown in its container. */
@RunWith(RobolectricTestRunner.class)
public class FdsContentFragmentManagerTest {

    @Test
    public void showsAScreenPostedOnItsFlowsBus() {
        HomeActivity home = StartApp.launch();
        FdsContentFragmentManager host = new FdsContentFragmentManager();
        Bundle arguments = new Bundle();
        arguments.putString("fds_observer_id", "flow-test");
        host.setArguments(arguments);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host, "fds_host").commitNow();
        ShadowLooper.idleMainLooper();

        Fragment screen = new Fragment();
        FcsEventBus.BUSES.get("flow-test").post(new FdsScreenEvent(screen, "first_screen"));
        ShadowLooper.idleMainLooper();

        assertSame(screen, host.getChildFragmentManager().findFragmentById(R.id.wa_fcs_modal_fragment_container));
        assertEquals("first_screen", host.getChildFragmentManager().getBackStackEntryAt(0).getName());
    }
}
