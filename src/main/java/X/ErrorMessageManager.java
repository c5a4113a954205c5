package X;

import java.util.ArrayDeque;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shows the Imagine screens' error messages one at a time: each stays for 5 seconds, then the
 * next queued one is shown; the state is null when none is.
 */
public class ErrorMessageManager {
    public final kotlinx.coroutines.CoroutineScope scope;

    /** The message shown (the head) and those waiting behind it. */
    public final ArrayDeque<ErrorMessage> messageQueue = new ArrayDeque<>();

    /** The message shown now, or null. */
    public final MutableStateFlow<ErrorMessage> stateFlow = StateFlowKt.MutableStateFlow(null);

    public ErrorMessageManager(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** Queues message; it is shown at once when no other is showing. */
    public void sendMessage(ErrorMessage message) {
        messageQueue.add(message);
        // A size of 1 means the queue was empty, so nothing is showing; otherwise the running
        // timer shows this message when its turn comes.
        if (messageQueue.size() == 1) {
            showMessage(message, this);
        }
    }

    /** Shows message and, after its time, takes it down and shows the next. */
    public static void showMessage(ErrorMessage message, ErrorMessageManager manager) {
        // Set before the timer starts, so the message is shown for the whole delay.
        manager.stateFlow.setValue(message);
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new com.meta.metaai.imagine.creation.impl.viewmodel.ErrorMessageManagerDelayAndSendMessageClosure(manager, null), manager.scope);
    }
}
