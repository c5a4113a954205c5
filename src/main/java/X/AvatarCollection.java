package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The user's own avatar stickers (their count sizes the social row's placeholders). */
public class AvatarCollection {
    private final List<Object> items = new CopyOnWriteArrayList<>();

    public List<Object> getItems() {
        // Returns the live list; copy-on-write lets callers iterate it without a lock.
        return items;
    }
}
