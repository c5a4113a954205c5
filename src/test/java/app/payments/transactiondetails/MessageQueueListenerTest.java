/*
 * Registers one ConversationObserver on a ListenerRegistry, builds a ChatNotifier on it and then
 * notifies through every listener in the EmptyListener.instance snapshot. The notifier's
 * queueListener is in that shared snapshot from construction until release. Each observer callback
 * appends a tag, so the heard list shows how chat events map to observer calls.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvedor.jid.UserJid;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The message queue's chat notifications reach the conversation observers of the notifier's host. */
public class MessageQueueListenerTest {

    @Test
    public void chatNotificationsReachTheRegisteredObservers() {
        final List<String> heard = new ArrayList<>();
        ListenerRegistry host = new ListenerRegistry();
        host.register(new ConversationObserver() {
            @Override
            public void onConversationsChanged() {
                heard.add("list");
            }

            @Override
            public void onChatUpdated(Chat chat) {
                heard.add("updated " + chat.getJid().getRawString());
            }

            @Override
            public void onChatChanged(Chat chat) {
                heard.add("changed " + chat.getJid().getRawString());
            }
        });
        ChatNotifier notifier = new ChatNotifier(host);
        // Constructing the notifier is enough to put its queueListener into the shared instance.
        assertTrue(EmptyListener.instance.snapshot().contains(notifier.queueListener));

        UserJid ana = UserJid.parse("15550001@s.whatsapp.net");
        UserJid ben = UserJid.parse("15550002@s.whatsapp.net");
        // Calls go through the shared snapshot, so any other listener held there is notified as
        // well.
        for (ChatNotificationListener listener : EmptyListener.instance.snapshot()) {
            listener.notifyChatAdded(ana);
            listener.notifyChatUpdated(ana, null);
            listener.notifyGroupsUpdated(Arrays.asList(ana, ben), null);
        }
        // A chat added becomes the list-changed call, a chat update becomes onChatUpdated, and a
        // groups update calls onChatChanged once per id in the order given.
        assertEquals(Arrays.asList("list", "updated 15550001@s.whatsapp.net",
                "changed 15550001@s.whatsapp.net", "changed 15550002@s.whatsapp.net"), heard);

        notifier.release();
        // release takes the queueListener back out of the shared instance.
        assertTrue(!EmptyListener.instance.snapshot().contains(notifier.queueListener));
    }
}
