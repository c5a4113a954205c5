package X;

import com.lanvedor.util.Log;

import java.util.List;

/** Applies the server's message enforcements to the channels' messages. */
public class NewsletterMessageEnforcementRepo {
    /** Where the repository's writes run (off the main thread). */
    public final kotlin.coroutines.CoroutineContext ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public final LazyProvider enforcementDaoProvider;
    public final NewsletterDbStores chatsDatabase;
    public final LazyProvider messageStoreProvider;

    public NewsletterMessageEnforcementRepo() {
        // The default constructor reads the shared newsletters table, and each instance gets its
        // own dao and store.
        this(new MessageEnforcementDao(), NewsletterDbStores.getInstance(), new NewsletterMessageStore());
    }

    public NewsletterMessageEnforcementRepo(MessageEnforcementDao dao, NewsletterDbStores chats, NewsletterMessageStore messages) {
        this.enforcementDaoProvider = LazyProvider.of((Provider<Object>) () -> dao);
        this.chatsDatabase = chats;
        this.messageStoreProvider = LazyProvider.of((Provider<Object>) () -> messages);
    }

    /**
     * Makes {@code enforcements} the channel's enforced messages; the ones in {@code cleared}
     * (enforced before, no longer reported) lose their enforcement.
     */
    public void updateEnforcements(NewsletterJid jid, List enforcements, List cleared) {
        // For a channel missing from the table, nothing is stored and the cleared entries are not
        // logged.
        ChatInfo chat = NewsletterQueries.findChat(chatsDatabase, jid, false);
        if (chat == null) {
            return;
        }
        ((NewsletterMessageStore) messageStoreProvider.get()).setMessages(chat, enforcements);
        if (!cleared.isEmpty()) {
            // Cleared entries are only counted in the log, because the replace above has already
            // dropped them.
            Log.i("NewsletterMessageEnforcementRepo/cleared " + cleared.size() + " enforcements of " + jid);
        }
    }
}
