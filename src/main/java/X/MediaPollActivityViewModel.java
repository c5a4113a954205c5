package X;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lanvedor.polls.ui.expanded.LoadMediaPollStateContinuation;
import com.lanvedor.polls.ui.expanded.MessageChangedContinuation;
import com.lanvedor.polls.ui.expanded.MessageChangedVotersContinuation;
import com.lanvedor.polls.ui.expanded.PhotoDownloadContinuation;
import com.lanvedor.polls.ui.expanded.VoteContinuation;

import java.util.List;

/**
 * The media poll screen's state: loads the poll and its sender, follows changes to its options and
 * voters, sends the user's votes and fetches the voters' photos.
 */
public class MediaPollActivityViewModel extends ViewModel {
    public final Context context;
    public final LazyProvider messageStore = LazyFactory2.create();
    public final ContactCache contacts;
    public final ContactNameFormatter contactNames;
    public final Clock clock;
    public final PollVoteSender voteSender;
    public final PollVoterPhotoDownloader photoDownloader;
    /** MediaPollEmptyState until the poll is loaded, then its MediaPollLoadedState. */
    public final MutableStateFlow2 stateFlow = new MutableStateFlow2(MediaPollEmptyState.INSTANCE);
    private final CoroutineDispatcher2 dispatcher = new CoroutineDispatcher2();

    public MediaPollActivityViewModel(Context context, ContactCache contacts, ContactNameFormatter contactNames, Clock clock,
            PollVoteSender voteSender, PollVoterPhotoDownloader photoDownloader) {
        // The application context is kept, so this model, which outlives activities, holds no
        // activity.
        this.context = context.getApplicationContext();
        this.contacts = contacts;
        this.contactNames = contactNames;
        this.clock = clock;
        this.voteSender = voteSender;
        this.photoDownloader = photoDownloader;
    }

    /** The poll's total of votes, over all options. */
    public static int countTotalVotes(List options) {
        int total = 0;
        for (Object option : options) {
            // Each element must be a PollOption or the cast throws; an empty list gives 0.
            total += ((PollOption) option).voteCount;
        }
        return total;
    }

    private void launch(kotlin.jvm.functions.Function2 block) {
        Strings.launch(dispatcher, block, ViewModelScopes.get(this));
    }

    /** Shows the poll with the key. */
    public void loadPoll(MessageKey key) {
        launch(new LoadMediaPollStateContinuation(this, key, null));
    }

    /** The poll message changed (its counts or the user's choice): the shown poll follows. */
    public void onMessageChanged(ChatMessage message) {
        // Read once, so the type check and the cast see the same state; changes before loading are
        // dropped.
        Object state = stateFlow.getValue();
        // Only a loaded poll and a media poll message are followed; other messages are ignored.
        if (state instanceof MediaPollLoadedState && message instanceof MediaPollMessage) {
            launch(new MessageChangedContinuation((MediaPollState) state, this, message, null));
        }
    }

    /** The poll's voters changed: the voter rows follow. */
    public void onVotersChanged() {
        Object state = stateFlow.getValue();
        // Voter changes that come before the poll is loaded are dropped.
        if (state instanceof MediaPollLoadedState) {
            launch(new MessageChangedVotersContinuation((MediaPollState) state, this, null));
        }
    }

    /** Fetches the photos of the shown poll's voters. */
    public void downloadVoterPhotos(Context context) {
        Object state = stateFlow.getValue();
        // Nothing to fetch until the poll is loaded; the caller's context is used here, not the
        // stored application one.
        if (state instanceof MediaPollLoadedState) {
            launch(new PhotoDownloadContinuation(context, (MediaPollState) state, this, null));
        }
    }

    /** The user tapped an option: it is chosen (only it, for a single-choice poll) or, when chosen already, unchosen. */
    public void vote(PollOption option) {
        // Unlike the other actions, voting is launched without checking for a loaded state.
        launch(new VoteContinuation(this, option, null));
    }
}
