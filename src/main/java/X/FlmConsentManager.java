package X;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's consent to face-landmark processing, which some AR effects need: the consent state
 * (null until asked, then granted or not) and the work waiting for it.
 */
public class FlmConsentManager {
    public final MutableStateFlow2 stateFlow = new MutableStateFlow2(null);
    private final List<Runnable> waiting = new ArrayList<>();

    /** Runs work now when consent is granted; otherwise keeps it until the user answers. */
    public void runWithConsent(android.content.Context context, Runnable work) {
        // Both null and false queue the work, so work queued after a refusal waits for the next
        // answer.
        if (Boolean.TRUE.equals(stateFlow.getValue())) {
            work.run();
        } else {
            waiting.add(work);
        }
    }

    /** The user's answer: granted runs the waiting work, refused drops it. */
    public void setConsent(boolean granted) {
        stateFlow.setValue(granted);
        // Copying and clearing first means work that queues more work while running adds to the
        // fresh list, not the one being iterated.
        List<Runnable> work = new ArrayList<>(waiting);
        waiting.clear();
        // On refusal, the copied work is simply dropped.
        if (granted) {
            for (Runnable runnable : work) {
                runnable.run();
            }
        }
    }
}
