package X;

import com.lanvedor.bot.home.data.local.AiHomeCache;

/** Decides whether the saved AI home content must be fetched again; {@link CachePolicy} is the one. */
public interface CacheFreshnessChecker {
    /** Whether cache (null when none is saved) must be refreshed; isRefresh asks for a refresh anyway. */
    boolean shouldRefresh(AiHomeCache cache, boolean isRefresh);
}
