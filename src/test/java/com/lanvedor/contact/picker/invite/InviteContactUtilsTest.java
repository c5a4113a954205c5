/*
 * Schedules a background SMS invite for one contact from a group on a launched HomeActivity and
 * checks the note left in the group. InviteContactUtils gets its context and message sender from
 * suppliers, so the test hands it a MessageSender whose chatTextOutbox it inspects afterwards. The
 * closure runs to completion inside runBlocking before the outbox is read.
 */
package com.lanvedor.contact.picker.invite;

import static org.junit.Assert.assertEquals;

import X.ContextHolder;
import X.ContextSwitcher;
import X.InviteContactUtils;
import X.MessageSender;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SMS invites from a group on a device without SMS: no SMS goes out, and the group gets a note of who was invited. */
@RunWith(RobolectricTestRunner.class)
public class InviteContactUtilsTest {

    @Test
    public void notesTheInvitesInTheGroup() throws Exception {
        HomeActivity home = StartApp.launch();
        MessageSender sender = new MessageSender();
        InviteContactUtils invites = new InviteContactUtils(() -> new ContextHolder(home), () -> sender,
                home.findViewById(android.R.id.content), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        X.GroupJid group = (X.GroupJid) X.Jid.fromString("120363000000000001@g.us");

        // One display number and its matching user jid are passed, so the note counts one contact
        // and uses the singular wording.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1(
                invites, group, "Join me", List.of("+1 (555) 000-3333"), List.of("15550003333@s.whatsapp.net"), null)));

        assertEquals(1, sender.chatTextOutbox.size());
        // The note is addressed to the group the invite was sent from.
        assertEquals(group, sender.chatTextOutbox.get(0).chat);
        assertEquals("Invited 1 contact to this group by SMS", sender.chatTextOutbox.get(0).text);
    }
}
