package X;

import java.util.HashMap;
import java.util.Map;

/** The extended media data of the media URLs of a message, keyed by {@link UrlHelper#toKey}. */
public class ExtendedMediaDataMap {
    public final Map<String, ExtendedMediaInfo> entries = new HashMap<>();

    /** Records the stored row of the media at {@code url}. */
    public void put(String url, long rowId) {
        // A second put whose URL gives the same key replaces the earlier entry.
        entries.put(UrlHelper.toKey(url), new ExtendedMediaInfo(rowId));
    }
}
