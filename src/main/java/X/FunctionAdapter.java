package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector that acts on its owner, told apart by index (the compiler's shared lambda
 * class): 29, the summary view showing the summary of each request its view model makes.
 */
public class FunctionAdapter implements FlowCollector<Object> {
    public final Object owner;
    public final int index;

    public FunctionAdapter(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static FunctionAdapter create(Object owner, int index) {
        return new FunctionAdapter(owner, index);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Only index 29 has an action; any other index fails at its first emit, not when the
        // adapter is made.
        if (index != 29) {
            throw new IllegalStateException("no flow action " + index + " for " + owner.getClass().getName());
        }
        ((MetaAiSummarizationView) owner).showSummarization((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
