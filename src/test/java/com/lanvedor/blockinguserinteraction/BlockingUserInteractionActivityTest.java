/*
 * Opens the blocking activity with a blocking_type extra and checks that it stays open until the
 * matching background work signals completion. Type 0 waits on the StateHolder kept in migration;
 * once its value becomes true, the activity finishes and starts HomeActivity. Type 1 waits on the
 * TrayEventSourceBase kept in backup, and finishes after markFinished() is called.
 */
package com.lanvedor.blockinguserinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lanvedor.home.ui.HomeActivity;

import X.ServiceRegistry;
import X.StateHolder;
import common.TrayEventSourceBase;

@RunWith(RobolectricTestRunner.class)
public class BlockingUserInteractionActivityTest {

    private StateHolder migration;
    private TrayEventSourceBase backup;

    /**
     * Both registry objects are fetched and stored in fields before the activity is built, so each
     * test can signal them later.
     */
    private BlockingUserInteractionActivity open(int type) {
        migration = (StateHolder) ServiceRegistry.get(68045);
        backup = (TrayEventSourceBase) ServiceRegistry.get(49393);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockingUserInteractionActivity.class)
                .putExtra("blocking_type", type);
        ActivityController<BlockingUserInteractionActivity> controller =
                Robolectric.buildActivity(BlockingUserInteractionActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void staysUntilTheMigrationFinishesThenOpensHome() {
        BlockingUserInteractionActivity activity = open(0);
        // Idling runs whatever the activity posted at creation. The activity must still be open
        // afterwards, with nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Setting the value to true is the signal type 0 waits for, and the idle lets its observer
        // react.
        migration.setValue(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backupScreenWaitsForItsTask() {
        BlockingUserInteractionActivity activity = open(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Type 1 finishes only after this call; before it, the activity stayed open through the
        // idle.
        backup.markFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
