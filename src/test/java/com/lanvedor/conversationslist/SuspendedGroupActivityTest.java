/*
 * Exercises the suspended-groups screen against the app-wide repository. Before each test one
 * group is added, so the fragment in R.id.container starts with a single item and a header whose
 * title matches a string resource. The remove menu item opens a dialog; clicking its container row
 * checks the delete-media box, and confirming passes that choice and the group to the view model.
 * After that the repository is empty and the activity finishes. A second test empties the
 * repository first and expects the screen to finish at once.
 */
package com.lanvedor.conversationslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnerio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.ContactJid;
import X.SuspendedGroupRepository;
import X.SuspendedGroupViewModel;

/**
 * The suspended-groups screen lists the suspended groups under its "Learn more" header; removing
 * them (with their media) empties the list and ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SuspendedGroupActivityTest {
    /**
     * Resolved from the application component, so it is the same repository the screen reads.
     */
    private SuspendedGroupRepository repository;
    private ContactJid group;

    /**
     * Runs before each test and adds one group; a test wanting none has to remove it again.
     */
    @Before
    public void setUp() {
        repository = (SuspendedGroupRepository) ApplicationComponent.current().resolve(SuspendedGroupRepository.class);
        group = ContactJid.Companion.fromString("120363000000000001@g.us");
        // fromString may return null, so the group is checked before being used.
        assertNotNull(group);
        repository.addSuspendedGroup(group);
    }

    @Test
    public void listsTheGroupsAndRemovesThemWithTheirMedia() {
        SuspendedGroupActivity screen = Robolectric.buildActivity(SuspendedGroupActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The activity hosts the list fragment in R.id.container, so it is found by that id.
        SuspendedGroupFragment fragment = (SuspendedGroupFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
        // groupCount and items both report the single group added in setUp.
        assertEquals(1, fragment.groupCount);
        assertEquals(1, fragment.items.size());
        assertEquals(group, fragment.items.get(0).jid);
        TextView title = fragment.headerView.findViewById(R.id.title);
        // The header title is compared with the app's string resource, not a literal.
        assertEquals(screen.getString(R.string.APKTOOL_DUMMYVAL_0x7f122da9), title.getText().toString());

        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_remove_suspended_groups)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CheckBox deleteMedia = dialog.findViewById(R.id.delete_suspended_media_checkbox);
        // The click goes to the container row, not the checkbox, and still leaves the box checked.
        dialog.findViewById(R.id.delete_suspended_group_container).performClick();
        assertTrue(deleteMedia.isChecked());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // viewModel is a lazy holder, so getValue returns the instance the fragment used.
        SuspendedGroupViewModel viewModel = (SuspendedGroupViewModel) fragment.viewModel.getValue();
        assertTrue(viewModel.lastRemovedWithMedia);
        // Exactly the one group from setUp was removed, with media, as checked above.
        assertEquals(1, viewModel.lastRemoved.size());
        assertTrue(repository.getSuspendedGroups().isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoSuspendedGroupsTheScreenEndsAtOnce() {
        // Undoes setUp so the repository holds no groups before the screen opens.
        repository.removeAll();
        SuspendedGroupActivity screen = Robolectric.buildActivity(SuspendedGroupActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
