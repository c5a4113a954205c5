package X;

import kotlin.jvm.functions.Function0;

/** Makes the list editor's mute option (manage screen) row. */
public final class MuteOptionManageFactory implements Function0<ListItem> {
    public static final MuteOptionManageFactory INSTANCE = new MuteOptionManageFactory();

    private MuteOptionManageFactory() {
    }

    @Override
    public ListItem invoke() {
        // The same row as the edit factory's, but with editing false, for the manage screen.
        return new MuteOptionItem(false, false);
    }
}
