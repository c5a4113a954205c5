/*
 * Reacts to username changes reported through a listener registry, once register has added this
 * observer to it. Each change launches a closure in the held scope and passes it the user, this
 * observer and both usernames, so the closure can reach the stores and dispatcher kept in the
 * fields. buildSystemMsg is the shared step that turns one chat and one change into a system
 * message with a fresh key and the current time.
 */
package common;

import X.ChatStore;
import X.ContactJid;
import X.ContactStore;
import X.ContextSwitcher;
import X.GroupRepository;
import X.JidMapRepository;
import X.MessageStore;
import X.StateProvider;
import X.UsernameListenerRegistry;

import app.payments.transactiondetails.ContactManager;
import app.payments.transactiondetails.PaymentTransactionKey;
import app.payments.transactiondetails.SystemMessage;

import com.lanvedor.jid.UserJid;
import com.lanvedor.usernames.observers.UsernameChangeSystemMessageObserverOnUsernameChangedClosure;

import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Follows username changes: for each one it writes a system message ("X changed their username")
 * into the user's own chat and into the groups the user is in, on its dispatcher.
 */
public class UsernameChangeSystemMessageObserver implements StateProvider {
    public final CoroutineContext dispatcher;
    public final CoroutineScope scope;
    public final ContactManager contactManager;
    public final ContactStore contactStore;
    public final ChatStore chatStore;
    public final JidMapRepository jidMapStore;
    /**
     * lazyOf wraps the store that was passed in, so nothing is created later and the value is
     * ready on first access.
     */
    public final kotlin.Lazy<MessageStore> messageStoreLazy;
    public final GroupRepository groupRepository;

    public UsernameChangeSystemMessageObserver(CoroutineContext dispatcher, CoroutineScope scope, ContactStore contactStore,
            ChatStore chatStore, JidMapRepository jidMapStore, MessageStore messageStore, GroupRepository groupRepository) {
        this.dispatcher = dispatcher;
        this.scope = scope;
        // The contact manager is built over the same contact store kept in the next field.
        this.contactManager = new ContactManager(contactStore);
        this.contactStore = contactStore;
        this.chatStore = chatStore;
        this.jidMapStore = jidMapStore;
        this.messageStoreLazy = kotlin.LazyKt.lazyOf(messageStore);
        this.groupRepository = groupRepository;
    }

    /** Follows the changes that the registry hands on. */
    public void register(UsernameListenerRegistry registry) {
        // The registry is handed this observer, and onUsernameChanged is the callback it reaches.
        registry.register(this);
    }

    @Override
    public void onUsernameChanged(String oldUsername, UserJid jid, String newUsername) {
        // The change itself is not handled here: the closure launched in the scope does the work
        // and is given this observer so it can use its fields.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new UsernameChangeSystemMessageObserverOnUsernameChangedClosure(jid, this, oldUsername, newUsername, null), scope);
    }

    /** The system message telling the chat that the user's username changed. */
    public static SystemMessage buildSystemMsg(ContactJid chatJid, UserJid userJid, UsernameChangeSystemMessageObserver observer,
            String oldUsername, String newUsername, String displayName) {
        // A random UUID makes each message key distinct even when the same change is recorded into
        // several chats, and the timestamp is the wall-clock time at which the message is built.
        SystemMessage message = new SystemMessage(new PaymentTransactionKey(chatJid, false, UUID.randomUUID().toString()),
                System.currentTimeMillis());
        message.senderJid = userJid;
        // The content repeats the chat jid and sender, so it names the chat and user on its own.
        message.content = new SystemMessageContent(chatJid, userJid, oldUsername, newUsername, displayName);
        return message;
    }
}
