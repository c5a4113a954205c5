package X;

import com.lanvedor.bot.home.data.local.AiHomeCache;

/** Decides when cached data is too old and must be fetched again. */
public class CachePolicy implements CacheFreshnessChecker {
    /** How long cached data stays fresh: one hour. */
    public static final long MAX_AGE_MS = 60L * 60L * 1000L;

    public static final CachePolicy INSTANCE = new CachePolicy();

    private final Clock clock;

    public CachePolicy() {
        this(Clock.getInstance());
    }

    public CachePolicy(Clock clock) {
        this.clock = clock;
    }

    /** Whether data saved at the timestamp has expired; no timestamp (no cache) counts as expired. */
    public boolean isExpired(Long savedAtMs) {
        // An age equal to MAX_AGE_MS counts as expired: data saved at 0 ms is expired from
        // 3,600,000 ms on.
        return savedAtMs == null || clock.now() - savedAtMs >= MAX_AGE_MS;
    }

    /** Whether the cache must be refreshed: missing, expired, or a refresh was asked for. */
    public boolean isStale(AiHomeCache cache, boolean isRefresh) {
        // isRefresh is checked first, so a forced refresh never reads the cache's timestamp.
        return isRefresh || cache == null || isExpired(cache.timestampMs);
    }

    /** Same as isStale. */
    @Override
    public boolean shouldRefresh(AiHomeCache cache, boolean isRefresh) {
        return isStale(cache, isRefresh);
    }
}
