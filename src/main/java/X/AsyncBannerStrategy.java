package X;

import androidx.lifecycle.LifecycleOwnerKt;
import com.lanvedor.conversation.banner.strategy.AsyncBannerStrategyInitAndCollectConversationBannersViewModelClosure1x2;
import com.lanvedor.conversation.banner.strategy.AsyncBannerStrategyInitAndCollectNewsletterViewModelIfNeededClosure;

/**
 * Shows a conversation's banners as they come: follows the banners view model (and, in a channel,
 * the channel's state) while the screen is started, and keeps what the banner area is to show.
 */
public class AsyncBannerStrategy implements Collector.Target {
    /** Collector index of the conversation banner. */
    public static final int CONVERSATION_BANNER = 30;
    /** Collector index of the channel's state. */
    public static final int NEWSLETTER_STATE = 31;

    /**
     * Null until initAndCollectConversationBannersViewModel sets it.
     */
    public ConversationBannersViewModel conversationBannersViewModel;
    /** The conversation banner to show. */
    public final MutableStateFlow2 banner = new MutableStateFlow2(BannerState.NO_BANNER);
    /** The channel's state, in a channel conversation (null otherwise). */
    public final MutableStateFlow2 newsletterState = new MutableStateFlow2(null);

    /** Follows the view model's banner while owner is started. */
    public Job initAndCollectConversationBannersViewModel(LifecycleOwner owner, ConversationBannersViewModel viewModel) {
        // The closure gets this strategy, not the view model, so the field must be set before the
        // launch.
        conversationBannersViewModel = viewModel;
        // Launched in owner's lifecycle scope, so the collection is cancelled when owner is
        // destroyed.
        return CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                new AsyncBannerStrategyInitAndCollectConversationBannersViewModelClosure1x2(this, owner, null));
    }

    /** In a channel conversation, follows the channel's state while owner is started; otherwise nothing. */
    public Job initAndCollectNewsletterViewModelIfNeeded(LifecycleOwner owner, NewsletterViewModel viewModel) {
        // No channel view model means no channel conversation; the null job tells the caller
        // nothing was started.
        if (viewModel == null) {
            return null;
        }
        return CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                new AsyncBannerStrategyInitAndCollectNewsletterViewModelIfNeededClosure(this, owner, viewModel, null));
    }

    @Override
    public void onCollect(int index, Object value) {
        // Indices must match those the collectors report; an unknown index throws instead of being
        // ignored.
        if (index == CONVERSATION_BANNER) {
            banner.setValue(value);
        } else if (index == NEWSLETTER_STATE) {
            newsletterState.setValue(value);
        } else {
            throw new IllegalStateException("no banner collector " + index);
        }
    }
}
