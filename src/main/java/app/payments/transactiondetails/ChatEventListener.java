/*
 * Passes each chat-changed event straight to the ChatSyncHandler, unchanged.
 */
package app.payments.transactiondetails;

    public class ChatEventListener extends ConversationObserver {
        /**
         * Because this field is volatile, a write from one thread is visible to reads on other
         * threads.
         */
        public static volatile ChatEventListener instance;

        public final ChatSyncHandler handler;

        public ChatEventListener(ChatSyncHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onChatChanged(final Chat chat) {
            this.handler.handleChatChanged(chat);
        }
    }
