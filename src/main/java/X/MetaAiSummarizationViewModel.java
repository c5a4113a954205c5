package X;

import androidx.lifecycle.ViewModel;

import java.util.UUID;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The chat summary's view model: each summary the user asks for gets a request id, which summaryFlow gives to the summary view. */
public class MetaAiSummarizationViewModel extends ViewModel {
    /**
     * The flow has no replay and a one-slot buffer that drops the oldest value. tryEmit never
     * fails, a slow collector sees only the newest id, and with no collector the id is lost.
     */
    private final MutableSharedFlow<Object> requests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** The request ids, one per summary asked for. */
    public final FlowSource summaryFlow = new FlowWrapper(requests);

    /** Asks for a summary of the chat; returns its request id. */
    public String requestSummary() {
        // A random UUID, so every request gets a distinct id.
        String requestId = UUID.randomUUID().toString();
        requests.tryEmit(requestId);
        return requestId;
    }
}
