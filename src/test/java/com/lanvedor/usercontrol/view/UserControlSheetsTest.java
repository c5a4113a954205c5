/*
 * Shows each business user-control sheet in a Robolectric activity and checks both its text and
 * the state it leaves in the user-control repository. Sheets get the business id and name through
 * fragment arguments and are shown with the activity's fragment manager. The main looper is then
 * drained so their start-up work runs before the asserts. Some sheets act just by being shown,
 * others only on a click, and the undo paths are checked to reverse the repository change.
 */
package com.lanvedor.usercontrol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;

import org.robolectric.shadows.ShadowToast;

import X.ActivityBase;
import X.ApplicationComponent;
import X.UserControlRepository;

/** The user-control sheets about one business: block, not interested, stop or resume messages. */
@RunWith(RobolectricTestRunner.class)
public class UserControlSheetsTest {
    /**
     * One business id is used by every sheet, so each test's repository lookups key on it.
     */
    private static final String JID = "15550001111@s.whatsapp.net";

    private ActivityBase host;
    private UserControlRepository repository;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        // A plain FrameLayout gives the activity a content view before any sheet is shown.
        host.setContentView(new FrameLayout(host));
        // Resolved from the application component, so the test reads the same repository the
        // sheets are expected to write to.
        repository = (UserControlRepository) ApplicationComponent.current().resolve(UserControlRepository.class);
    }

    /**
     * Generic over the sheet type, so each test gets its own subclass back with its view fields
     * reachable.
     */
    private <T extends UserControlBaseFragment> T show(T sheet) {
        Bundle args = new Bundle();
        args.putString("business_jid", JID);
        args.putString("business_name", "Acme");
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "user_control");
        // The looper is drained several times so that work posted by other posted work during the
        // sheet's start also runs.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        return sheet;
    }

    /**
     * Takes the first child of the item row as its title; that child must be a TextView.
     */
    private static String itemTitle(UserControlBaseFragment sheet) {
        return ((TextView) sheet.itemView.getChildAt(0)).getText().toString();
    }

    @Test
    public void blockBusinessBlocksItAndSaysSo() {
        BlockBusinessFragment sheet = show(new BlockBusinessFragment());
        // Blocking happens on show, with no click.
        assertTrue(repository.isBlocked(JID));
        assertEquals("You blocked Acme", sheet.messageView.getText().toString());
        assertTrue(sheet.descriptionView.getText().toString().startsWith("This business will not be able to message you."));
    }

    @Test
    public void notInterestedIsMarkedAndItsLinkUndoesIt() {
        UserControlNotInterestedFragment sheet = show(new UserControlNotInterestedFragment());
        assertTrue(repository.isNotInterested(JID));
        assertEquals("Stop messages from Acme", itemTitle(sheet));
        Spanned description = (Spanned) sheet.descriptionView.getText();
        assertEquals("Thanks for letting us know. Undo", description.toString());
        // The description is expected to hold exactly one clickable span, the undo link.
        ClickableSpan[] undo = description.getSpans(0, description.length(), ClickableSpan.class);
        assertEquals(1, undo.length);

        // Clicking the span directly and then draining the looper reverses the mark and is
        // expected to close the sheet.
        undo[0].onClick(sheet.descriptionView);
        ShadowLooper.idleMainLooper();
        assertFalse(repository.isNotInterested(JID));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void messageLevelStopsMessagesWithAnUndo() {
        UserControlMessageLevelFragment sheet = show(new UserControlMessageLevelFragment());
        assertEquals("Choose which messages you get from Acme.", sheet.messageView.getText().toString());
        assertEquals("Stop messages from Acme", itemTitle(sheet));

        // Stopping messages needs a click on the item, unlike the block and not-interested sheets.
        sheet.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(repository.isMessagesStopped(JID));
        assertFalse("the sheet closes", sheet.isAdded());
        // The undo button is found in the host activity through the Material snackbar's action
        // view id.
        TextView undo = host.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());

        // There is no looper drain here: the undo is expected to take effect during the click.
        undo.performClick();
        assertFalse(repository.isMessagesStopped(JID));
    }

    @Test
    public void offersSheetStopsTheOffersAndOffersBlockFromTheChatCard() {
        UCOffersAndAnnouncementsFragment sheet = new UCOffersAndAnnouncementsFragment();
        Bundle args = new Bundle();
        // This sheet reads the business id under "jid", not "business_jid", so it is set up by
        // hand rather than through show.
        args.putString("jid", JID);
        args.putString("business_name", "Acme");
        // With this entry point the block button is expected to be visible.
        args.putString("entry_point", "chat_fmx_card");
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "offers");
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Offers and announcements from Acme", sheet.titleText.getText().toString());
        assertEquals("Stop", sheet.stopResumeButton.getText().toString());
        assertEquals(android.view.View.VISIBLE, sheet.blockButton.getVisibility());

        sheet.stopResumeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(repository.isMessagesStopped(JID));
        // The repository records the last action per business, here "stop".
        assertEquals("stop", repository.lastAction(JID));
        assertEquals("You won't get offers and announcements from Acme", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());
    }
}
