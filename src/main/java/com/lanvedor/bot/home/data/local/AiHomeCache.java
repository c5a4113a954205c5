/*
 * An immutable snapshot of cached home content: its sections, an optional search box hint, and the
 * time in milliseconds it was taken. Equality and hashing use all three fields, so two caches
 * match only when their sections, hint and timestamp all agree.
 */
package com.lanvedor.bot.home.data.local;

import X.CollectionUtils;
import X.Intrinsics;
import X.IteratorUtils;

import java.util.List;

public final class AiHomeCache {
    public final List sections;
    public final String searchBoxHint;
    public final long timestampMs;

    public AiHomeCache(String searchBoxHint, List sections, long timestampMs) {
        // The sections list must not be null, while searchBoxHint may be null.
        Intrinsics.checkNotNull(sections, 1);
        this.sections = sections;
        this.searchBoxHint = searchBoxHint;
        this.timestampMs = timestampMs;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AiHomeCache) {
                AiHomeCache aiHomeCache = (AiHomeCache) obj;
                return Intrinsics.areEqual(this.sections, aiHomeCache.sections) && Intrinsics.areEqual(this.searchBoxHint, aiHomeCache.searchBoxHint) && this.timestampMs == aiHomeCache.timestampMs;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is built as (hash of hint, with null allowed, plus hash of sections) times 31,
        // and the timestamp is then mixed in through addLongHash.
        return CollectionUtils.addLongHash(this.timestampMs, (IteratorUtils.nullableHashCode(this.searchBoxHint) + CollectionUtils.hashCodeOf(this.sections)) * 31);
    }

    public String toString() {
        return CollectionUtils.closeAndToString(CollectionUtils.newStringBuilder().append("AiHomeCache(sections=").append(this.sections).append(", searchBoxHint=").append(this.searchBoxHint).append(", timestampMs=").append(this.timestampMs));
    }
}
