package X;

/** The chats' manager: here, the state of the bot chat the AI home opened. */
public class ChatManager {
    /** A bot chat's state; -1 when no bot chat is open. */
    public static final class BotState {
        /**
         * Volatile, so a state set on one thread is seen by readers on other threads without
         * locking.
         */
        public volatile int state = -1;

        public void setState(int state) {
            this.state = state;
        }
    }

    public final BotState botStateHolder = new BotState();
}
