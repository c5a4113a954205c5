package X;

/**
 * Checks the linked account state held by the ref against the store: an expired token is
 * dropped from the store and the ref. index is the compiler's lambda tag.
 */
public final class LinkedAccountsTask implements Runnable {
    public final ObjectRef ref;
    public final BotLinkedAccountStore store;
    public final int index;

    public LinkedAccountsTask(ObjectRef ref, BotLinkedAccountStore store, int index) {
        this.ref = ref;
        this.store = store;
        this.index = index;
    }

    @Override
    public void run() {
        Object state = ref.element;
        // Expiry is checked against the wall clock when the task runs, not when it was created.
        if (state instanceof LinkedAccountState && ((LinkedAccountState) state).isExpired(System.currentTimeMillis())) {
            // Removes one entry whose value equals this state, found through the map's values
            // view.
            store.linkedAccountStates.values().remove(state);
            // Cleared so that later runs find no state and do nothing.
            ref.element = null;
        }
    }
}
