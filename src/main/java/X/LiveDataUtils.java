package X;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Tells a state's observers that its value changed in place (rows edited inside the same list).
 * A plain state flow drops a value equal to the current one, so such states are
 * {@link Refreshable}: each set, even of the same value, reaches the collectors.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /** Hands the state's current value to its observers again. */
    public static void notifyChanged(Object state) {
        // Refreshable is checked first: its set emits even for the same value.
        if (state instanceof Refreshable) {
            ((Refreshable) state).setValue(((Refreshable) state).getValue());
        } else if (state instanceof androidx.lifecycle.MutableLiveData) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) state;
            // MutableLiveData.setValue must run on the main thread. It dispatches even when the
            // value is unchanged.
            liveData.setValue(liveData.getValue());
        } else {
            // Any other state, null included, throws.
            throw new IllegalArgumentException("not a refreshable state: " + state);
        }
    }

    /** A state flow whose every set is emitted, also when the value is the same object. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class Refreshable extends MutableStateFlow2 implements PromptFlow {
        /** One set of the value; boxes are never equal, so the flow emits each one. */
        private static final class Box {
            final Object value;

            Box(Object value) {
                this.value = value;
            }
        }

        public Refreshable(Object initialValue) {
            // The initial value is boxed too, so the value held by super is always a Box.
            super(new Box(initialValue));
        }

        @Override
        public Object getValue() {
            return ((Box) super.getValue()).value;
        }

        @Override
        public void setValue(Object value) {
            // A new Box on every set. Box keeps identity equals, so no set is dropped as a
            // duplicate.
            super.setValue(new Box(value));
        }

        @Override
        public boolean compareAndSet(Object expect, Object update) {
            Object current = super.getValue();
            // expect is matched by identity (==), not by equals.
            return ((Box) current).value == expect && super.compareAndSet(current, new Box(update));
        }

        @Override
        public List<Object> getReplayCache() {
            List<Object> values = new ArrayList<>();
            for (Object box : super.getReplayCache()) {
                values.add(((Box) box).value);
            }
            return values;
        }

        @Override
        public boolean tryEmit(Object value) {
            setValue(value);
            // Never fails or suspends; always returns true.
            return true;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            // Collectors receive the unwrapped value, never the Box.
            return super.collect((box, next) -> collector.emit(((Box) box).value, next), continuation);
        }
    }
}
