/*
 * Runs the media poll view model through its suspend steps one at a time, each inside a blocking
 * coroutine, and reads the state flow after each step. A poll with two options and three votes is
 * stored, loaded, voted on and then refreshed through the message-changed step. A load for a key
 * that has no stored message is expected to fall back to the empty state. All steps share one view
 * model and its message store, so their order matters: the vote and the refresh act on what the
 * load put into the state flow.
 */
package com.lanvedor.polls.ui.expanded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.Clock;
import X.ContactCache;
import X.ContactJid;
import X.ContactNameFormatter;
import X.ContactRow;
import X.Function2;
import X.MediaPollActivityViewModel;
import X.MediaPollEmptyState;
import X.MediaPollLoadedState;
import X.MediaPollMessage;
import X.MessageKey;
import X.MessageStore;
import X.PollOption;
import X.PollOptionRow;
import X.PollVoteSender;
import X.PollVoterPhotoDownloader;
import X.SuspendLambda;
import com.lanvedor.jid.UserJid;

/** The media poll screen's state: the poll loads with its sender, a vote is sent and the new counts show. */
@RunWith(RobolectricTestRunner.class)
public class MediaPollContinuationsTest {

    /**
     * Runs one suspend closure to completion on the calling thread. The closure is cast to
     * Function2 and invoked with the scope and a wrapped continuation, and runBlocking returns
     * only once that step has finished.
     */
    private static void run(Object closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> ((Function2) closure).invoke(scope, SuspendLambda.handle(k)));
    }

    @Test
    public void votingOnASingleChoicePollMovesTheCount() throws Exception {
        // The sender is put in the contact cache with the name Ana, so the load can be expected to
        // show that name rather than a raw id.
        UserJid sender = UserJid.Companion.fromString("15550001111@s.whatsapp.net");
        ContactCache contacts = new ContactCache();
        ContactRow row = new ContactRow(sender);
        row.name = "Ana";
        contacts.put(row);
        MessageKey key = new MessageKey(ContactJid.Companion.fromString("15550001111@s.whatsapp.net"), false, "POLL1");
        key.senderJid = sender;
        // Tea starts with 2 votes and Coffee with 1, so the loaded total is expected to be 2 + 1 =
        // 3.
        PollOption tea = new PollOption(1L, "Tea", 2);
        PollOption coffee = new PollOption(2L, "Coffee", 1);
        MediaPollMessage poll = new MediaPollMessage(key, 1000L, "Drink?", 1, Arrays.asList(tea, coffee));
        MediaPollActivityViewModel viewModel = new MediaPollActivityViewModel(RuntimeEnvironment.getApplication(), contacts,
                new ContactNameFormatter(), new Clock(), new PollVoteSender(), new PollVoterPhotoDownloader());
        ((MessageStore) viewModel.messageStore.get()).addMessage(poll);

        run(new LoadMediaPollStateContinuation(viewModel, key, null));
        MediaPollLoadedState loaded = (MediaPollLoadedState) viewModel.stateFlow.getValue();
        assertEquals("Ana", loaded.senderName);
        assertEquals(3, loaded.totalVotes);
        // Nothing has been voted yet, so the selection is expected to be empty.
        assertTrue(loaded.selectedOptionIds.isEmpty());

        // The vote alone is not read back. The message-changed step, given the earlier loaded
        // state, rebuilds the state: Coffee is expected to go from 1 to 2 votes and the total from
        // 3 to 4, with row 1 (Coffee) marked changed.
        run(new VoteContinuation(viewModel, coffee, null));
        run(new MessageChangedContinuation(loaded, viewModel, poll, null));
        MediaPollLoadedState voted = (MediaPollLoadedState) viewModel.stateFlow.getValue();
        assertEquals(Collections.singletonList(2L), voted.selectedOptionIds);
        assertEquals(4, voted.totalVotes);
        assertEquals(2, ((PollOptionRow) voted.optionRows.get(1)).voteCount);
        assertTrue(((PollOptionRow) voted.optionRows.get(1)).changed);

        // Same chat and sender, but the id NONE was never added to the store, so the load finds
        // nothing to show.
        MessageKey missing = new MessageKey(ContactJid.Companion.fromString("15550001111@s.whatsapp.net"), false, "NONE");
        missing.senderJid = sender;
        run(new LoadMediaPollStateContinuation(viewModel, missing, null));
        assertSame(MediaPollEmptyState.INSTANCE, viewModel.stateFlow.getValue());
    }
}
