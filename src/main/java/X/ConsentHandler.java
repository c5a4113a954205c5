package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;
import com.lanvedor.pancake.CommonPearDelegatePollParentConsentVerificationClosure;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The parental-consent screens' shared logic: asks the parent, polls the status until a final
 * answer (one poll at a time), and publishes the state the screen shows.
 */
public class ConsentHandler {
    public final ConsentStatusRepository statusRepository;
    public final CoroutineScope scope;
    public final kotlin.coroutines.CoroutineContext dispatcher;
    /** The polling job: completing it ends polling, cancelling it stops it. */
    public final kotlinx.coroutines.CompletableJob job;
    public final AtomicBoolean pollingInProgress = new AtomicBoolean(false);
    private final MutableStateFlow2 state = new MutableStateFlow2(null);

    public ConsentHandler(ContextualAgeCollectionRepository repository, CoroutineScope scope) {
        this.statusRepository = new ConsentStatusRepository(repository);
        this.scope = scope;
        // The scope's context minus its job, so work launched with it is not tied to the scope's
        // job.
        this.dispatcher = scope.getCoroutineContext().minusKey(kotlinx.coroutines.Job.Key);
        // A child of the scope's job: cancelling the scope cancels it, while cancelling it leaves
        // the scope running.
        this.job = kotlinx.coroutines.JobKt.Job(
                scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key));
        // The state follows every status the polling reads.
        this.statusRepository.listener = this::publish;
    }

    public ConsentHandler(AgeCollectionSource source, CoroutineScope scope) {
        this(source.repository, scope);
    }

    public StateFlow getStateFlow() {
        return state;
    }

    /** Asks the parent and starts polling for the answer unless a poll is running. */
    public void onLinkClicked() {
        state.setValue(ConsentStatus.PENDING);
        // Only the first click starts polling; later clicks during a poll just set the state back
        // to pending.
        if (pollingInProgress.compareAndSet(false, true)) {
            ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new CommonPearDelegatePollParentConsentVerificationClosure(this, null), scope);
        }
    }

    /** The call to action hides the consent screen. */
    public void onCtaClicked() {
        dismiss();
    }

    /** Stops polling and marks the screen closed. */
    public void dismiss() {
        // Cleared before cancelling, so a later link click may start polling again.
        pollingInProgress.set(false);
        job.cancel(null);
        state.setValue(ConsentStatus.DISMISSED);
    }

    private void publish(ConsentStatus status) {
        // Once dismissed, late poll results cannot reopen the screen; only onLinkClicked sets the
        // state back.
        if (state.getValue() != ConsentStatus.DISMISSED) {
            state.setValue(status);
        }
    }
}
