package app.payments.transactiondetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/** The playback's progress bar of segments, one a status; pending segments (media still in transfer) are marked. */
public class PlaybackProgressView extends View {
    /** The indexes of the segments whose media has not transferred yet. */
    public final Set<Integer> pendingSegments = new TreeSet<>();

    /**
     * The pending set is a TreeSet, so its indexes iterate in ascending order and a segment added
     * twice is marked once.
     */
    public PlaybackProgressView(Context context) {
        this(context, null);
    }

    public PlaybackProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
