package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector bound to a screen and a view, told apart by index: 33, the rewrite tray's
 * consent (the tray shows only once the user consented).
 */
public class OwnerBoundCollector implements FlowCollector<Object> {
    public final ScreenLifecycleOwner owner;
    public final Object view;
    public final int index;

    public OwnerBoundCollector(ScreenLifecycleOwner owner, Object view, int index) {
        this.owner = owner;
        this.view = view;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Only index 33 has an action. Any other index fails at the first emitted value, not at
        // construction. Any value other than Boolean.TRUE, null included, hides the tray.
        if (index != 33) {
            throw new IllegalStateException("no collector action " + index);
        }
        ((RewriteSuggestionTrayView) view).setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
