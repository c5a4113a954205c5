package com.lanvedor.productinfra.avatar.coinflip;

import X.AvatarCoinFlip;
import X.NetworkConnection;

import com.lanvedor.jid.UserJid;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Contacts' coin flip avatars, fetched from the avatar server on coinFlipFlow (I/O) and kept per contact. */
public class ContactAvatarCoinFlipRepository {
    public static final String OPERATION = "ContactAvatarCoinFlipQuery";

    public final NetworkConnection connection;
    /** Where the fetches run. */
    public final CoroutineContext coinFlipFlow = Dispatchers.getIO();
    /**
     * A concurrent map, because fetches run on an I/O dispatcher and several may read and write at
     * once.
     */
    private final Map<UserJid, AvatarCoinFlip> cache = new ConcurrentHashMap<>();

    public ContactAvatarCoinFlipRepository(NetworkConnection connection) {
        this.connection = connection;
    }

    /** The contact's coin flip, from the kept ones when allowed, else the server; null when the contact has none or it can't be had. */
    public AvatarCoinFlip getContactAvatarCoinFlip(UserJid jid, boolean useCache) {
        // With useCache false the lookup is skipped, but a fetched avatar still replaces the kept
        // one.
        AvatarCoinFlip kept = useCache ? cache.get(jid) : null;
        if (kept != null) {
            return kept;
        }
        try {
            AvatarCoinFlip fetched = AvatarCoinFlipFetcher.fetch(connection, OPERATION, jid.getRawString());
            // Only found avatars are kept, so a contact with none is asked for again each time.
            if (fetched != null) {
                cache.put(jid, fetched);
            }
            return fetched;
        } catch (IOException e) {
            // A failed fetch reads the same as "no avatar", and nothing is kept.
            return null;
        }
    }
}
