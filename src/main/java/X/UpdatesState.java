package X;

import java.util.List;

/** The status search of the updates tab: whether it is shown and its result rows. */
public class UpdatesState {
    public final boolean visible;
    public final List items;

    /**
     * items is kept as given, not copied.
     */
    public UpdatesState(boolean visible, List items) {
        this.visible = visible;
        this.items = items;
    }
}
