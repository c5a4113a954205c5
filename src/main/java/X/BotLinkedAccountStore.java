package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** The accounts the user linked for bots (e.g. Meta AI's account center token), by bot type. */
public class BotLinkedAccountStore {
    public final AbConfig abConfig;
    /** The active linked account, or null when none is linked. */
    public volatile Object activeAccount;
    /**
     * A concurrent map, so states can be read and written from several threads; null keys and
     * values are refused.
     */
    public final Map<BotType, LinkedAccountState> linkedAccountStates = new ConcurrentHashMap<>();
    /** Where account checks run: on the caller's thread, so their result is there when execute returns. */
    public final Executor executor = Runnable::run;

    public BotLinkedAccountStore(AbConfig abConfig) {
        this.abConfig = abConfig;
    }
}
