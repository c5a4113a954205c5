package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.events.EventInfoViewModelClosure;
import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The info sheet of one event message: loads the event and its responses into its state, tells
 * the sheet which row to redraw, and logs that the sheet was opened.
 */
public class EventInfoViewModel extends ViewModel {
    /** Where the event message is read from. */
    public static final class MessageCache {
        public final MessageStore.Lookup store;

        public MessageCache(MessageStore messageStore) {
            // The store's lookup is captured once, when the cache is built.
            this.store = messageStore.messages;
        }
    }

    /** Whether a chat is addressed by LID (the chat jid is a LID user). */
    public static final class LidHelper {
        public boolean isLid(ContactJid chatJid) {
            return chatJid instanceof LidUserJid;
        }
    }

    /** The LID of each known phone-number user; a user with none keeps its phone jid. */
    public static final class JidMapper {
        /**
         * ConcurrentHashMap lets threads read and write together. It rejects null, so toLid(null)
         * throws.
         */
        public final Map<PhoneUserJid, UserJid> lids = new ConcurrentHashMap<>();

        public UserJid toLid(PhoneUserJid jid) {
            UserJid lid = lids.get(jid);
            // A phone user without a known LID comes back unchanged.
            return lid != null ? lid : jid;
        }
    }

    public final MessageKey messageKey;
    public final MessageStore messageStore;
    public final MessageCache messageCache;
    public final LidHelper lidHelper = new LidHelper();
    public final JidMapper jidMapper = new JidMapper();
    public final EventLogger eventLogger;
    public final SideEffectChannel sideEffectChannel = new SideEffectChannel(new SideEffectQueue(16));
    /** Loading: no event, first page, no rows. */
    public final MutableStateFlow2 mutableItems =
            new MutableStateFlow2(new EventInfoState(null, ThreadMode.MAIN, Collections.emptyList(), Collections.emptyList(), false));
    /**
     * items, mutableState and stateFlow all point to the mutableItems flow.
     */
    public final MutableStateFlow2 items = mutableItems;

    /** The app's context and resources (the response rows' titles); null while the app is not started. */
    public final android.content.Context context = appService(android.content.Context.class, () -> null);
    /**
     * This must stay below context, because initializers run in declaration order. A null context
     * leaves resources null.
     */
    public final android.content.res.Resources resources = context == null ? null : context.getResources();
    public final ResponseHelper responseHelper = appService(ResponseHelper.class, ResponseHelper::new);
    public final GroupAdminHelper groupAdminHelper = appService(GroupAdminHelper.class, GroupAdminHelper::new);
    public final ResponseSummaryProvider responseSummaryProvider = new ResponseSummaryProvider();

    /** The app's service of the type; made by none while the app's component does not exist yet. */
    private static <T> T appService(Class<T> type, java.util.function.Supplier<T> none) {
        // ServiceLocator throws IllegalStateException before the app component exists. In that
        // case the supplier builds the value, or returns null for context.
        try {
            return ServiceLocator.get(type);
        } catch (IllegalStateException notStarted) {
            return none.get();
        }
    }

    public EventInfoViewModel(MessageKey messageKey, MessageStore messageStore, EventLogger eventLogger) {
        this.messageKey = messageKey;
        this.messageStore = messageStore;
        this.messageCache = new MessageCache(messageStore);
        this.eventLogger = eventLogger;
        // The load starts only after every field above is set, since field initializers and the
        // assignments above run before this line.
        Preconditions2.launch(new EventInfoViewModelClosure(this, null), ViewModelScopes.get(this));
    }

    public static Object getKey(EventInfoViewModel viewModel) {
        return viewModel.messageKey;
    }

    /** The event's own rows: one response row per response message, oldest first. */
    @SuppressWarnings("rawtypes")
    public static ArrayList buildResponseList(Message message, EventInfoViewModel viewModel) {
        ArrayList<Object> rows = new ArrayList<>();
        // Entries that are not a Message are skipped. Rows keep the order of message.responses.
        for (Object response : message.responses) {
            if (response instanceof Message) {
                Message<?> answer = (Message<?>) response;
                // Each row carries the event's chat jid, not the response's, along with the
                // responder and the response time.
                rows.add(new ResponseItem(message.key.chatJid, answer.getSenderJid(), Constants.ITEM_TYPE_RESPONSE, answer.timestamp, false));
            }
        }
        return rows;
    }

    /**
     * Shows the event's responses: going (with the host first), maybe, not going, and the chat's
     * members who have not answered (users).
     */
    @SuppressWarnings("rawtypes")
    public void updateResponseItems(Message event, java.util.Collection users) {
        // users is copied first, so the closure does not see later changes to the caller's
        // collection.
        new com.lanvedor.events.EventInfoViewModelUpdateResponseItemsClosure(event, this, null).invokeSuspend(new ArrayList<>(users));
    }

    /** Keeps the loaded event in the store, so that the sheet's later reads find this copy. */
    public static void persistMessage(Message message, EventInfoViewModel viewModel) {
        viewModel.messageStore.addMessage(message);
    }

    /** The sheet's state (the same flow as mutableItems): the event, its page and its rows. */
    public final MutableStateFlow2 mutableState = mutableItems;
    public final MutableStateFlow2 stateFlow = mutableItems;
    /** The navigations to the event info page, each one logged. */
    public final MutableStateFlow2 navigationFlow = new MutableStateFlow2(EventInfoStep.MAIN);

    /** Back on a page other than MAIN returns to MAIN. */
    public void handleBack() {
        Object value;
        EventInfoState state;
        // The loop retries until compareAndSet wins, so a concurrent update is never overwritten
        // by a stale state. Only the step changes, and a new state is written even when the step
        // is already MAIN.
        do {
            value = mutableItems.getValue();
            state = (EventInfoState) value;
        } while (!mutableItems.compareAndSet(value,
                new EventInfoState(state.message, EventInfoStep.MAIN, state.entries, state.extraEntries, state.isExpanded)));
    }
}
