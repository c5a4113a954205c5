package X;

import kotlin.jvm.functions.Function0;

/** Makes the list editor's clear-mute option (edit screen) row. */
public final class ClearMuteOptionEditFactory implements Function0<ListItem> {
    public static final ClearMuteOptionEditFactory INSTANCE = new ClearMuteOptionEditFactory();

    private ClearMuteOptionEditFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call gives a new row; both flags are fixed for this option.
        return new MuteOptionItem(true, true);
    }
}
