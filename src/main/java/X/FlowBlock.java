package X;

import kotlin.jvm.functions.Function0;

/** A callback flow's closing block: it takes its configuration listener off the observer. */
public class FlowBlock implements Function0<kotlin.Unit> {
    public final ConfigListener listener;
    public final ConfigObserver observer;

    public FlowBlock(ConfigListener listener, ConfigObserver observer) {
        this.listener = listener;
        this.observer = observer;
    }

    @Override
    public kotlin.Unit invoke() {
        // This runs when the callback flow closes, so the listener does not stay registered after
        // collection stops.
        observer.removeListener(listener);
        return kotlin.Unit.INSTANCE;
    }
}
