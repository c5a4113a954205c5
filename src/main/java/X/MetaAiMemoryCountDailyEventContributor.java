package X;

import com.lanvedor.bot.botmemory.data.MemoryRepository;
import com.lanvedor.bot.botmemory.data.cron.MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1;

/** Adds to the daily statistics event how many memories Meta AI keeps about the user. */
public class MetaAiMemoryCountDailyEventContributor {
    /**
     * The repository is looked up on first use, not when the contributor is constructed.
     */
    public final Lazy memoryRepository = new LazyProvider(() -> ServiceLocator.get(MemoryRepository.class));

    /** Suspends while the memory count is put into the daily event. */
    public Object onPopulateDailyEvent(WamDailyEvent event, kotlin.coroutines.Continuation continuation) {
        // Callers in Kotlin see this as a suspend function. EmptyCoroutineContext adds nothing, so
        // the block runs in the caller's context.
        return ContextSwitcher.withContext(continuation, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1(this, event, null));
    }
}
