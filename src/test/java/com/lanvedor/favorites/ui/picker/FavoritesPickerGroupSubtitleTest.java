/*
 * Builds the picker view model from a StateHolder of null, an IO scope and an unconfined scope,
 * and gives its contact cache two named members for one group. It then runs the group-subtitle
 * coroutine body to completion for a row of that group. The result must join the member names in
 * list order with ", ", and the same string must be stored in subtitleCache under the group's jid.
 */
package com.lanvedor.favorites.ui.picker;

import static org.junit.Assert.assertEquals;

import X.ContactJid;
import X.ContactRow;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.GroupJid;
import X.Jid;
import X.StateHolder;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favorites picker shows a group's members as its subtitle, and keeps it for the next row. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPickerGroupSubtitleTest {
    @Test
    public void groupSubtitleListsTheMembers() throws Exception {
        // The view model is built without an activity, so only its cache and the subtitle code
        // take part.
        FavoritesPickerViewModel viewModel = new FavoritesPickerViewModel(new StateHolder(null),
                new CoroutineScopeHolder(Dispatchers.getIO()), new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        GroupJid group = (GroupJid) Jid.fromString("120363000000000001@g.us");
        ContactRow alice = new ContactRow((ContactJid) Jid.fromString("15550000301@s.whatsapp.net"));
        alice.name = "Alice";
        ContactRow bob = new ContactRow((ContactJid) Jid.fromString("15550000302@s.whatsapp.net"));
        bob.name = "Bob";
        // The member list order, Alice then Bob, sets the order of names in the subtitle.
        viewModel.contactCache.putGroupMembers(group, Arrays.asList(alice, bob));

        // runBlocking returns only once the body has finished, so subtitle holds the final string
        // rather than a pending value.
        Object subtitle = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new FavoritesPickerViewModel$getGroupSubTitle$2(new ContactRow(group), viewModel, null)));
        assertEquals("Alice, Bob", subtitle);
        // The entry kept under the group jid is the value a later row for the same group can take
        // without joining the names again.
        assertEquals("Alice, Bob", viewModel.contactCache.subtitleCache.get(group));
    }
}
