package app.payments.transactiondetails;

import android.content.Context;
import android.widget.Toast;

import com.pelnerio.R;

import java.util.List;

import teltania.ho.AppInitProvider;

/** Keeps track of the statuses the user opens: opening a list marks its statuses as seen. */
public class StatusViewTracker {
    /** Told when statuses have been seen, so the list can move them to the viewed section. */
    public interface Listener {
        void onStatusesSeen();
    }

    public final Listener listener;
    /** How many statuses have been opened since the tracker was made. */
    public int openedCount;

    public StatusViewTracker(Listener listener) {
        this.listener = listener;
    }

    /** Opens the unseen statuses of the list: they count as seen from now on. */
    public void open(List<Participant> items) {
        // Sums the unseen counts before clearing them. For example, contacts with 2 and 3 unseen
        // add 5 to openedCount.
        int seen = 0;
        for (Participant participant : items) {
            seen += participant.unseenCount;
            participant.unseenCount = 0;
        }
        openedCount += seen;
        // Called even when nothing was unseen, so the list is told after every open.
        listener.onStatusesSeen();
    }

    /** Tells the user how many contacts have unseen updates in the list. */
    public static void showInfo(List<Participant> items) {
        int unseen = 0;
        for (Participant participant : items) {
            // Counts contacts, not statuses: one per contact in section 0.
            if (participant.getSection() == 0) {
                unseen++;
            }
        }
        // The method is static and has no view, so it uses the application context.
        Context context = AppInitProvider.mbContext;
        Toast.makeText(context, context.getResources().getQuantityString(R.plurals.statuses_unseen_count, unseen, unseen), Toast.LENGTH_SHORT).show();
    }
}
