package X;

import kotlin.jvm.functions.Function0;

/** Makes the list editor's clear-mute option for group and community lists row. */
public final class OptionalItemFactory implements Function0<ListItem> {
    public static final OptionalItemFactory INSTANCE = new OptionalItemFactory();

    private OptionalItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call returns a new item, while the factory itself is one shared instance.
        return new MuteOptionItem(true, false);
    }
}
