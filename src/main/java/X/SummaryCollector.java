package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Shows each text of a summary response on the summary view, as long as it is still the request shown. */
public class SummaryCollector implements FlowCollector<Object> {
    public final MetaAiSummarizationView view;
    public final String requestId;

    public SummaryCollector(MetaAiSummarizationView view, String requestId) {
        this.view = view;
        this.requestId = requestId;
    }

    @Override
    public Object emit(Object text, Continuation<? super kotlin.Unit> continuation) {
        // requestId goes with each text so the view can ignore texts for a request it no longer
        // shows; each value must be a CharSequence.
        view.showSummaryText(requestId, (CharSequence) text);
        return kotlin.Unit.INSTANCE;
    }
}
