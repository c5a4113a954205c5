package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.newsletterenforcements.client.NewsletterEnforcementsClient;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The channel appeal ("request review") screen's view model: sends the appeal off the main thread
 * and hands the screen its one-off events (the updated enforcement, or a message).
 */
public class RequestReviewViewModel extends ViewModel {
    /** The client the appeal is sent through, created on first use. */
    public final LazyProvider clientProvider = new LazyProvider((Provider<Object>) NewsletterEnforcementsClient::new);
    /** Where the appeal is sent from. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    /** The screen's one-off events. */
    public final Events events = new Events();

    /** One-off events for the screen; the latest is replayed to a screen that starts collecting later. */
    public static final class Events {
        /**
         * Replay 1 gives a late collector the latest event; 8 more are buffered, and when the
         * buffer is full the oldest is dropped, so tryEmit never fails.
         */
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(1, 8, BufferOverflow.DROP_OLDEST);

        /** Sends an event to the screen. */
        public void A0E(Object event) {
            // tryEmit does not suspend, so events can be sent from plain, non-suspending code.
            flow.tryEmit(event);
        }
    }
}
