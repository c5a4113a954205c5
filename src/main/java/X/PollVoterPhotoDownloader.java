package X;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Queues the profile photos of a poll's voters for download (thumbnails, or full size when asked). */
public class PollVoterPhotoDownloader {
    /**
     * Linked sets keep the queue in arrival order and drop voters already queued.
     */
    private final Set<ContactJid> thumbnails = new LinkedHashSet<>();
    private final Set<ContactJid> fullSize = new LinkedHashSet<>();

    public synchronized void download(Context context, List<PollVoter> voters, boolean fullSizePhotos) {
        for (PollVoter voter : voters) {
            (fullSizePhotos ? fullSize : thumbnails).add(voter.voterJid);
        }
    }

    /** The voters whose photos wait to be downloaded, in order. */
    public synchronized Set<ContactJid> getPending(boolean fullSizePhotos) {
        // A copy, so the caller may iterate it while more voters are queued.
        return new LinkedHashSet<>(fullSizePhotos ? fullSize : thumbnails);
    }
}
