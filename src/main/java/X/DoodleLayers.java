package X;

import java.util.ArrayList;
import java.util.List;

/** What is drawn on the doodle, bottom first: stickers and shapes. */
public final class DoodleLayers {
    /**
     * Index 0 is drawn first, and later items cover earlier ones.
     */
    public final List<Object> items = new ArrayList<>();
}
