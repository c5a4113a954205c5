package X;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The contextual age collector's status source: it keeps the stored consent data (written through
 * its editor), the last submitted date of birth, and the consent results the service answers with.
 */
public class ConsentDataHolder implements AgeStatusSource {
    public final ConsentDataEditor editor = new ConsentDataEditor();
    /**
     * Replay 1, no extra buffer, drop oldest: tryEmit never fails and only the latest result is
     * kept.
     */
    private final MutableSharedFlow<Object> results =
            SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The last submission: day, month, year and age; null before any. */
    public volatile int[] submitted;
    /** Whether the last submission was flagged (the alternative collector's). */
    public volatile boolean submittedWithFlag;

    /** Hands on a result of the age consent service to the collectors. */
    public void publish(ConsentResult result) {
        results.tryEmit(result);
    }

    /** The last result of the service, or null before any. */
    @Override
    public Object fetchStatus(kotlin.coroutines.Continuation<?> continuation) {
        java.util.List<Object> last = results.getReplayCache();
        // Reads the replay cache, so it never suspends; the newest result is last.
        return last.isEmpty() ? null : last.get(last.size() - 1);
    }

    @Override
    public ConsentFlow getConsentFlow() {
        return new FlowWrapper(results);
    }

    @Override
    public Object submitAge(kotlin.coroutines.Continuation<?> continuation, int day, int month, int year, int age) {
        // A new array each time, so a reader of the volatile field never sees a half-written
        // submission.
        submitted = new int[] {day, month, year, age};
        submittedWithFlag = false;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object submitAgeWithFlag(kotlin.coroutines.Continuation<?> continuation, int day, int month, int year, int age) {
        submitted = new int[] {day, month, year, age};
        submittedWithFlag = true;
        return kotlin.Unit.INSTANCE;
    }

    /** Verified once a consent token is stored. */
    @Override
    public boolean isVerified() {
        // An empty token counts as not verified, like a missing one.
        return editor.token != null && !editor.token.isEmpty();
    }
}
