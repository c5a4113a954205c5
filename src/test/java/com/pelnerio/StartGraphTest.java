package com.pelnerio;

import static org.junit.Assert.assertFalse;

import com.lanvedor.blockinguserinteraction.BlockingUserInteractionActivity;
import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After the app's start, screens the manifest declares open with the program's own graph and bindings. */
@RunWith(RobolectricTestRunner.class)
public class StartGraphTest {

    @Test
    public void manifestScreensOpenAfterTheStart() {
        // The launch runs first; the checks below only hold for screens built after it.
        StartApp.launch();
        // isFinishing() false means the screen did not close itself while being created.
        assertFalse(Robolectric.buildActivity(SettingsChatPrivateProcessingActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(BlockingUserInteractionActivity.class).setup().get().isFinishing());
    }
}
