package X;

import kotlin.jvm.functions.Function0;

/** Makes the list editor's mute option (edit screen) row. */
public final class MuteOptionEditFactory implements Function0<ListItem> {
    public static final MuteOptionEditFactory INSTANCE = new MuteOptionEditFactory();

    private MuteOptionEditFactory() {
    }

    @Override
    public ListItem invoke() {
        // A fresh muting (not clearing) row for the edit screen on every call.
        return new MuteOptionItem(false, true);
    }
}
