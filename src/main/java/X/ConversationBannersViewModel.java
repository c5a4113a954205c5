package X;

import com.lanvedor.conversation.banner.viewmodel.ConversationBannersViewModelLaunchBannerPriorityQueueJobClosure;
import com.lanvedor.conversation.banner.viewmodel.ConversationBannersViewModelOnSuggestedGroupBannerAcknowledgedClosure1x1;
import com.lanvedor.conversation.banner.viewmodel.ConversationBannersViewModelSendBannerEventClosure;
import com.lanvedor.conversation.banner.viewmodel.ConversationBannersViewModelUpdateMemberSuggestedGroupsPendingSuggestionsBannerClosure1x1;
import java.util.TreeSet;
import kotlin.LazyKt;

/**
 * The banners of a conversation: the banners waiting to show (best priority first), the one shown
 * ({@link BannerState}), and the queue of banner jobs run one at a time.
 */
public class ConversationBannersViewModel extends androidx.lifecycle.ViewModel {
    /** The banners the conversation offers; set by the screen. */
    public BannerProvider A00;
    /** The banners waiting to show, best first. */
    public TreeSet<BannerEntry> A01 = new TreeSet<>();
    /** The contact cache (group acknowledgements). */
    public final kotlin.Lazy A02 = LazyKt.lazy(() -> ArrayListUtils.appService(ContactCache.class));
    /** The conversation's chat, shown with each banner. */
    public Object A07;
    /** The contact cache (which groups this device knows). */
    public final kotlin.Lazy A0G = A02;
    /** The banner shown. */
    public final MutableStateFlow2 A0H = new MutableStateFlow2(BannerState.NO_BANNER);
    /**
     * This is the same object as A0H, so whatever is set on A0H is what bannersFlow observers get.
     */
    public final ObservableFlow bannersFlow = A0H;
    /** The queue of banner jobs. */
    public final kotlin.Lazy A0I = LazyKt.lazy(BannerChannelProvider::new);

    /** Takes the banner's entries out of entries. */
    public static void A00(ConversationBanner banner, ConversationBannersViewModel model, TreeSet<BannerEntry> entries) {
        // Entries are matched by identity with the banner, so every entry of this banner goes
        // while entries of an equal but distinct banner stay.
        entries.removeIf(entry -> entry.A00 == banner);
    }

    /** Sends the banner of the class the data the function makes for it. */
    public static Job A01(ConversationBannersViewModel model, Class<?> type, BannerDataFunction data) {
        // Each call launches its own coroutine and returns at once. Sends from separate calls do
        // not wait for each other here.
        return CoroutineLauncher.launch(ViewModelScopes.of(model), new ConversationBannersViewModelSendBannerEventClosure(model, type, null, data));
    }

    /** Runs the queued banner jobs, one at a time, while the view model lives. */
    public Job launchBannerPriorityQueueJob() {
        // Every call launches one more runner, so calling twice gives two coroutines over the same
        // queue.
        return CoroutineLauncher.launch(ViewModelScopes.of(this), new ConversationBannersViewModelLaunchBannerPriorityQueueJobClosure(this, null));
    }

    /** The user acknowledged the suggested-groups banner of the group: it is recorded and hidden. */
    public Job onSuggestedGroupBannerAcknowledged(GroupJid group) {
        return CoroutineLauncher.launch(ViewModelScopes.of(this),
                new ConversationBannersViewModelOnSuggestedGroupBannerAcknowledgedClosure1x1(this, group, null));
    }

    /** The community group has count pending group suggestions: the banner shows them (none: hides). */
    public Job updateMemberSuggestedGroupsPendingSuggestionsBanner(GroupJid permanentGroup, Integer count) {
        // count may be null and is passed to the job unchanged.
        return CoroutineLauncher.launch(ViewModelScopes.of(this),
                new ConversationBannersViewModelUpdateMemberSuggestedGroupsPendingSuggestionsBannerClosure1x1(this, permanentGroup, count, null));
    }
}
