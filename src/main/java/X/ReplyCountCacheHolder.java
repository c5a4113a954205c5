package X;

import android.util.LruCache;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The reply counts of recently opened messages, by row id, so reopening skips the store. */
public class ReplyCountCacheHolder {
    /** How many messages' counts are kept. */
    public static final int MAX_ENTRIES = 100;

    /** Row id to reply count, created on first use. */
    public final Lazy<LruCache<Long, Integer>> replyCounts = LazyKt.lazy(() -> new LruCache<>(MAX_ENTRIES));
}
