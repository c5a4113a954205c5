package X;

import com.lanvedor.util.Log;

/** Logs what the user does with a bot's memories. */
public class MemoryAnalytics {
    /**
     * Logs a deletion of count memories from the entry point; all is set when every memory was
     * deleted at once, firstParty for a Meta AI bot.
     */
    public void logDelete(int entryPoint, long count, boolean all, boolean firstParty) {
        // Only writes a log line; entryPoint is logged as the raw number given.
        Log.i("MemoryAnalytics/delete entry=" + entryPoint + " count=" + count + " all=" + all + " firstParty=" + firstParty);
    }
}
