package com.lanvedor.productinfra.avatar.coinflip;

import X.AvatarCoinFlip;
import X.CoroutineFailure;
import X.MeManager;
import X.NetworkConnection;

import java.io.IOException;

import kotlin.coroutines.Continuation;

/** The user's own coin flip avatar, fetched from the avatar server and kept until a refresh is asked for. */
public class MyAvatarCoinFlipRepository {
    public static final String OPERATION = "MyAvatarCoinFlipQuery";

    public final NetworkConnection connection;
    public final MeManager meManager;
    /**
     * Volatile, so an avatar fetched on one thread is seen by the others. Two loads running at
     * once may both fetch.
     */
    private volatile AvatarCoinFlip kept;

    public MyAvatarCoinFlipRepository(NetworkConnection connection, MeManager meManager) {
        this.connection = connection;
        this.meManager = meManager;
    }

    /** The user's coin flip (null when the user has none), or a CoroutineFailure when it can't be had. */
    public Object loadMyCoinFlip(Continuation<?> continuation, boolean refresh) {
        // A kept null (no avatar, or nothing loaded yet) always fetches again, and refresh fetches
        // even when a value is kept.
        if (kept != null && !refresh) {
            return kept;
        }
        try {
            // Without an own jid the query goes out with no jid variable, because JSONObject.put
            // with a null value removes the key.
            String me = meManager.meJid == null ? null : meManager.meJid.getRawString();
            kept = AvatarCoinFlipFetcher.fetch(connection, OPERATION, me);
            return kept;
        } catch (IOException e) {
            // The failure is returned, not thrown, and the kept value stays as it was.
            return new CoroutineFailure(e);
        }
    }
}
