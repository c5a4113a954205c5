package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clean-up of a slider-changes flow: its listener leaves the source when the collector goes away. */
public class SliderChangeCollector implements Function0<Unit> {
    public final ParametricChangesSource source;
    public final ParametricChangeListener listener;

    public SliderChangeCollector(ParametricChangesSource source, ParametricChangeListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        // Only this collector's listener leaves; other listeners on the same source stay
        // registered.
        source.listeners.remove(listener);
        return Unit.INSTANCE;
    }
}
