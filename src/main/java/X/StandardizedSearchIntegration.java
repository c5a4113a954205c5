package X;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screen's search over chats and contacts: the query it is given goes to both searches (their
 * query sources live with the screen), each search's rows are kept as its results, and the kept
 * rows are shown (handed to the screen's listener).
 */
public class StandardizedSearchIntegration {
    public final ChatsSearchProvider chatsSearchProvider;
    public final ContactsSearchProvider contactsSearchProvider;
    /** Where the sessions work. */
    public final CoroutineScopeHolder dispatcher;
    /** The sessions started, while they run. */
    public final List<SearchSession> activeSessions = new CopyOnWriteArrayList<>();
    /** The latest chat rows. */
    public final MutableStateFlow2 chatResults = new MutableStateFlow2(Collections.emptyList());
    /** The latest contact rows. */
    public final MutableStateFlow2 contactResults = new MutableStateFlow2(Collections.emptyList());
    /** The rows shown now. */
    public volatile List<?> shownChats = Collections.emptyList();
    /**
     * Volatile, so rows set on one thread are seen by a listener running on another.
     */
    public volatile List<?> shownContacts = Collections.emptyList();
    /** Told each time the shown rows change; may be null. */
    public volatile Runnable onResultsShown;

    public StandardizedSearchIntegration(ChatsSearchProvider chatsSearchProvider,
            ContactsSearchProvider contactsSearchProvider, CoroutineScopeHolder dispatcher) {
        this.chatsSearchProvider = chatsSearchProvider;
        this.contactsSearchProvider = contactsSearchProvider;
        this.dispatcher = dispatcher;
    }

    /** Searches chats and contacts for the text. */
    public void setQuery(String query) {
        // Both query sources are set on every call, so chats and contacts always search the same
        // text.
        ComponentHolder holder = chatsSearchProvider.parentComponent.rootComponent.componentHolder;
        ((ChatsQuerySource) holder.chatsQuerySourceProvider.get()).query.setValue(query);
        ComponentHolder contactsHolder = contactsSearchProvider.parentComponent.rootComponent.componentHolder;
        ((ContactsQuerySource) contactsHolder.contactsQuerySourceProvider.get()).query.setValue(query);
    }

    public void showChatResults(List<?> rows) {
        // Each setter replaces only its own list; the other stays as last shown.
        shownChats = rows;
        notifyShown();
    }

    public void showContactResults(List<?> rows) {
        shownContacts = rows;
        notifyShown();
    }

    private void notifyShown() {
        // Read once into a local, so a null set by another thread cannot land between the check
        // and the run.
        Runnable listener = onResultsShown;
        if (listener != null) {
            listener.run();
        }
    }
}
