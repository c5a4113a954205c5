/*
 * Drives StatusesFragment inside a real activity. setStatuses builds the adapter's rows into
 * sections, and the info listener shows a toast. Clicking a row opens that contact's statuses and
 * moves the row between sections. The muted section's title unfolds it, and the open-all listener
 * opens the rest. shape() flattens the rows into a string, so each step can be checked against the
 * expected order.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import com.pelnerio.R;
import com.pelnerio.StatusesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import teltania.ho.AppInitProvider;

/** The statuses list: sections, opening a contact's statuses, folding the muted section. */
@RunWith(RobolectricTestRunner.class)
public class StatusesFragmentTest {

    /**
     * Writes "share" for the cross-post row, "#" plus the id for a section row, and the
     * participant's name for a status row, each separated by a space.
     */
    private static String shape(StatusesFragment fragment) {
        StringBuilder out = new StringBuilder();
        for (StatusRowFactory row : fragment.statusesAdapter.data.rows) {
            if (row instanceof CrossPostRowView) {
                out.append("share ");
            } else if (row instanceof MutedStatusesSectionRow) {
                out.append('#').append(((MutedStatusesSectionRow) row).sectionId).append(' ');
            } else {
                out.append(((StatusesRowView) row).statusItem.name).append(' ');
            }
        }
        return out.toString().trim();
    }

    @Test
    public void opensAContactsStatusesAndFoldsTheMutedSection() {
        // The init provider's context is set to the test application before the fragment is added.
        AppInitProvider.mbContext = RuntimeEnvironment.getApplication();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StatusesFragment fragment = new StatusesFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Ann has 2 unseen and Bob 0. Cid is muted (last argument true) and stays hidden until the
        // muted section is unfolded.
        Participant ann = new Participant(null, "Ann", 3_000L, 2, false);
        Participant bob = new Participant(null, "Bob", 2_000L, 0, false);
        Participant cid = new Participant(null, "Cid", 1_000L, 1, true);
        // The input order is Bob, Cid, Ann. The rows come out as Ann under #0 and Bob under #1,
        // with Cid folded under #2.
        fragment.setStatuses(Arrays.asList(bob, cid, ann));
        assertEquals("share #0 Ann #1 Bob #2", shape(fragment));

        ListView list = fragment.listView;
        new StatusesInfoClickListener(fragment).onClick(list);
        ShadowLooper.idleMainLooper();
        // The toast text starts with "1 contact".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("1 contact"));

        // Measuring and laying out the list creates its child views, which getChildAt and
        // performItemClick need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 2 is Ann's row: share, #0, Ann.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(0, ann.unseenCount);
        assertEquals(2, fragment.statusTracker.openedCount);
        // Ann's statuses are now seen, so section #0 is gone and Ann sits under #1, ahead of Bob.
        assertEquals("share #1 Ann Bob #2", shape(fragment));

        // The muted section's title unfolds it.
        View mutedTitle = fragment.statusesAdapter.getView(4, null, list).findViewById(R.id.title);
        mutedTitle.performClick();
        assertEquals("share #1 Ann Bob #2 Cid", shape(fragment));

        fragment.openAllListener().onClick(list);
        assertEquals(0, cid.unseenCount);
        // Opening all clears Cid's unseen count and raises the opened count from 2 to 3.
        assertEquals(3, fragment.statusTracker.openedCount);
    }
}
