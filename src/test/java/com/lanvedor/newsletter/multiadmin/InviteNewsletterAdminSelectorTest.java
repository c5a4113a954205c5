/*
 * Launches the admin invite picker for one channel, sends an invite to one chosen contact, and
 * checks the activity's result and the invites the handler recorded. A second launch with the same
 * intent then loads its admin list in the background. The test waits for it, then checks that the
 * invited contact is marked as admin and the other contact is still among the plain contacts.
 * Contacts are put into the shared contact store before the picker opens, so the picker can find
 * them.
 */
package com.lanvedor.newsletter.multiadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.AdminEntry;
import X.ContactRow;
import X.ContactStore;
import X.NewsletterAdminInviteHandler;
import X.NewsletterJid;
import X.SheetAction;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel admin invite picker labels the users already invited and sends invites to the users chosen. */
@RunWith(RobolectricTestRunner.class)
public class InviteNewsletterAdminSelectorTest {

    /**
     * Idles the main looper and sleeps 10 ms up to 500 times, about 5 seconds, then asserts the
     * condition, so a timeout fails the test instead of hanging it.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Parses the raw address, stores a contact row with that name in the shared store, and returns
     * the parsed id.
     */
    private static UserJid contact(String raw, String name) {
        UserJid jid = UserJid.parse(raw);
        ContactRow row = new ContactRow(jid);
        row.name = name;
        ContactStore.getInstance().put(row);
        return jid;
    }

    @Test
    public void invitingChosenUsersRecordsTheInvitesAndCloses() throws Exception {
        UserJid ann = contact("15550000031@s.whatsapp.net", "Ann");
        UserJid bob = contact("15550000032@s.whatsapp.net", "Bob");
        NewsletterJid channel = NewsletterJid.Companion.fromString("120363000000000031@newsletter");
        // The channel is passed by its raw string under "newsletter_jid"; both launches use this
        // same intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteNewsletterAdminSelector.class)
                .putExtra("newsletter_jid", channel.getRawString());
        InviteNewsletterAdminSelector selector = Robolectric.buildActivity(InviteNewsletterAdminSelector.class, intent).setup().get();

        List<UserJid> chosen = new ArrayList<>(Arrays.asList(ann));
        // Invites the chosen users with the given invite text; the activity finishes afterwards,
        // which the wait below checks.
        selector.onSheetAction(SheetAction.INVITE, "Join as admin", chosen);
        waitFor(selector::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The result lists the invited users' raw ids under "invited_jids".
        assertEquals(Arrays.asList(ann.getRawString()), shadowOf(selector).getResultIntent().getStringArrayListExtra("invited_jids"));
        // The handler has recorded one invitee for the channel.
        assertEquals(1, NewsletterAdminInviteHandler.invitees(channel).size());

        // Opened again, the picker marks Ann as already invited and leaves Bob unmarked.
        InviteNewsletterAdminSelector again = Robolectric.buildActivity(InviteNewsletterAdminSelector.class, intent).setup().get();
        // The new picker fills admins after it starts, so the test waits until the field is set.
        waitFor(() -> again.admins != null);
        assertEquals(1, again.admins.size());
        // The one admin entry is the contact invited above.
        assertEquals(ann, ((AdminEntry) again.admins.get(0)).contact.jid);
        assertTrue(again.contacts.contains(ContactStore.getInstance().getContact(bob)));
    }
}
