package X;

import com.lanvedor.bot.botmemory.data.BotMemoryMetadataRepository;

/** The view model of the sheet that shows the memories a bot noted from one of the user's messages. */
public class MemoryBottomSheetViewModel extends BaseViewModel {
    /** A LoadingMemoryState, LoadedMemoryState or ErrorMemoryState; null before loading. */
    public final MutableStateFlow2 memoryState = new MutableStateFlow2(null);
    /**
     * The repository is looked up on first use, not when the view model is made.
     */
    public final Lazy metadataRepository = new LazyProvider(() -> ServiceLocator.get(BotMemoryMetadataRepository.class));
}
