/*
 * Launches the community onboarding activity through Robolectric's full setup. It checks the
 * title, next and close texts, and that the close button logs an event and finishes the activity.
 */
package com.lanvedor.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import X.ActivityComponent;
import X.NuxLogger;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community onboarding screen: closing it logs the NUX close event and finishes it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityNUXActivityTest {

    @Test
    public void closeButtonLogsAndFinishes() {
        // setup runs create, start and resume, so the views are laid out and clickable.
        CommunityNUXActivity activity = Robolectric.buildActivity(CommunityNUXActivity.class).setup().get();
        activity.findViewById(R.id.community_nux_close).performClick();
        // The logger is looked up from the activity's component under the "clockHolder" key, as
        // that key stands.
        NuxLogger logger = (NuxLogger) ActivityComponent.of(activity).resolve("clockHolder");
        // The close event is recorded as "3/3".
        assertEquals("3/3", logger.lastEvent);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTitleNextAndClose() {
        CommunityNUXActivity activity = Robolectric.buildActivity(CommunityNUXActivity.class).setup().get();
        assertEquals("Introducing communities", ((TextView) activity.findViewById(R.id.creation_nux_title)).getText().toString());
        assertEquals("Next", ((Button) activity.findViewById(R.id.community_nux_next_button)).getText().toString());
        assertEquals("Close", activity.findViewById(R.id.community_nux_close).getContentDescription().toString());
    }
}
