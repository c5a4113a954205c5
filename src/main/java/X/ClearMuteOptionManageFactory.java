package X;

import kotlin.jvm.functions.Function0;

/** Makes the list editor's clear-mute option (manage screen) row. */
public final class ClearMuteOptionManageFactory implements Function0<ListItem> {
    public static final ClearMuteOptionManageFactory INSTANCE = new ClearMuteOptionManageFactory();

    private ClearMuteOptionManageFactory() {
    }

    @Override
    public ListItem invoke() {
        // A new row on each call, always built with the same two flags.
        return new MuteOptionItem(true, false);
    }
}
