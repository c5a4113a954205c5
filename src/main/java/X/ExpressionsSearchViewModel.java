package X;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * The expressions tray's search: its tabs (A03) and current tab (A02, also trayTab), its UI state
 * (A08), the avatar tab's icon (bitmap), and the events its actions send to the tray (actionFlow,
 * also A0L). Several members carry both the program's obfuscated name and a plain one; the pairs
 * name the same object.
 */
public class ExpressionsSearchViewModel extends ViewModel {
    /** Sends a text message into the chat. */
    public interface MessageSender {
        void send(OutgoingMessage message);
    }

    public final int A07;
    public final ChatSource chatSource;
    public final ChatSource A0F;
    public final ActionFlow actionFlow = new _1jU(common.BufferOverflow.SUSPEND, 0, 16);
    /**
     * This is the same flow object, so events sent under either name reach the same collectors.
     */
    public final ActionFlow A0L = actionFlow;
    public final Provider<SearchQueryProvider> searchQueryProviderLazy;
    public final Provider<SearchQueryProvider> A0I;
    public final Provider<ExpressionsTrayTabHandler> A0H;
    public final CoroutineScopeHolder A0K;
    public final AbConfig abConfig;
    /** The language settings shapes are rendered with (a clock's or date's text follows them). */
    public final AppConfig renderOptions = new AppConfig();
    public final AbConfig A0B;
    public final AnalyticsLogger A0C;
    public final AvatarIconHelper A0D;
    /** The avatar feature: the avatar tab's icon is fetched only while it is on. */
    public final ExpressionsTrayTabHandler.Feature A0E;
    public final TrayStatsHelper A09;
    public final SearchUiStateFlow A08 = new SearchUiStateFlow();
    public final Provider<StickerRegistry> stickerRegistry;
    public final Provider<EventLogger> eventLoggerSource;
    public final MessageSender outgoingSender;
    /** The prompt shown while the search field has the focus. */
    public final PromptFlow promptFlow = new MutablePromptFlow(null);
    /**
     * Empty until the tabs are set, and an empty list is printed as such when A01 logs.
     */
    public List A03 = Collections.emptyList();
    /**
     * This field and trayTab both start on emoji. Change them together through A0U so the two
     * never differ.
     */
    public TrayTab A02 = EmojiTab.INSTANCE;
    public TrayTab trayTab = EmojiTab.INSTANCE;
    /**
     * Null until an icon is set.
     */
    public Bitmap bitmap;
    /** Whether a query was typed. */
    public boolean A04;
    /** Whether a sticker or GIF was picked. */
    public boolean interacted;
    /** The position of the sticker picked last; -1 before any. */
    public int stickerPosition = -1;

    /** The chat the tray is open in. */
    public interface ChatSource extends Provider<ChatInfo> {
    }

    public ExpressionsSearchViewModel(int opener, ChatSource chatSource, Provider<SearchQueryProvider> searchQueryProvider,
            Provider<ExpressionsTrayTabHandler> tabHandler, CoroutineScopeHolder backgroundDispatcher, AbConfig abConfig,
            AnalyticsLogger analyticsLogger, AvatarIconHelper avatarIconHelper, ExpressionsTrayTabHandler.Feature avatarFeature,
            TrayStatsHelper stats, Provider<StickerRegistry> stickerRegistry, Provider<EventLogger> eventLogger,
            MessageSender outgoingSender) {
        // Each pair of fields gets the same argument, so both names of a pair refer to one object.
        this.A07 = opener;
        this.chatSource = chatSource;
        this.A0F = chatSource;
        this.searchQueryProviderLazy = searchQueryProvider;
        this.A0I = searchQueryProvider;
        this.A0H = tabHandler;
        this.A0K = backgroundDispatcher;
        this.abConfig = abConfig;
        this.A0B = abConfig;
        this.A0C = analyticsLogger;
        this.A0D = avatarIconHelper;
        this.A0E = avatarFeature;
        this.A09 = stats;
        this.stickerRegistry = stickerRegistry;
        this.eventLoggerSource = eventLogger;
        this.outgoingSender = outgoingSender;
    }

    /** Makes the tab current. */
    public void A0U(TrayTab tab) {
        // Both names are set here, so a reader of either sees the same tab.
        this.A02 = tab;
        this.trayTab = tab;
    }

    public static void A00(TrayTab tab, ExpressionsSearchViewModel viewModel) {
        // A static form that takes the view model last and does only what A0U does.
        viewModel.A0U(tab);
    }

    /** Logs that the search could not open on its tabs (the current tab's index given). */
    public static void A01(ExpressionsSearchViewModel viewModel, Integer index, String reason) {
        // A null index prints as "null". The tab and tab list print through their toString, so
        // this line never throws on a null tab.
        Log.e("ExpressionsSearchViewModel", reason + " index=" + index + " tab=" + viewModel.A02 + " tabs=" + viewModel.A03);
    }
}
