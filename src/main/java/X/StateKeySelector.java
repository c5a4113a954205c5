package X;

import kotlin.jvm.functions.Function1;

/** The part of an event info state that a change of is shown: its page and rows. */
public final class StateKeySelector implements Function1<Object, Object> {
    public static final StateKeySelector INSTANCE = new StateKeySelector();

    private StateKeySelector() {
    }

    @Override
    public Object invoke(Object state) {
        if (!(state instanceof EventInfoState)) {
            return state;
        }
        EventInfoState info = (EventInfoState) state;
        return java.util.Arrays.asList(info.step, info.message, info.entries, info.extraEntries, info.isExpanded);
    }
}
