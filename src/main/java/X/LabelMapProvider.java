package X;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/** Makes the lists picker's map of the contact rows in the list (row to its entry), empty at first. */
public final class LabelMapProvider implements Function0<Object> {
    public static final LabelMapProvider INSTANCE = new LabelMapProvider();

    private LabelMapProvider() {
    }

    @Override
    public Object invoke() {
        // Each call makes a new map, so callers never share entries. A LinkedHashMap keeps the
        // rows in insertion order.
        return new LinkedHashMap<>();
    }
}
