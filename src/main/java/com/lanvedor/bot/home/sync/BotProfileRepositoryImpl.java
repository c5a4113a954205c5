package com.lanvedor.bot.home.sync;

import X.BotProfile;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The in-memory store of AI bot profiles by address, remembering which bots the user made; answers at once. */
public class BotProfileRepositoryImpl {
    /** Where callers run profile work that must stay off the main thread. */
    public final CoroutineContext ioDispatcher = Dispatchers.getIO();

    /**
     * Concurrent collections let saves and reads come from different threads without outside
     * locking.
     */
    private final Map<UserJid, BotProfile> profiles = new ConcurrentHashMap<>();
    private final Set<UserJid> createdByMe = ConcurrentHashMap.newKeySet();

    /** Stores the profile of a bot found elsewhere (discovery, home). */
    public void saveBotProfile(BotProfile profile) {
        profiles.put(profile.jid, profile);
    }

    /** Stores the profile of a bot the user created or edited. */
    public void saveProfile(BotProfile profile) {
        profiles.put(profile.jid, profile);
        // A later saveBotProfile for the same bot replaces the profile but keeps this mark.
        createdByMe.add(profile.jid);
    }

    /** Removes the stored profiles of the persona's bot (those whose bot id is the persona's id). */
    public Object removeProfile(X.PersonaBotProfile persona, Continuation<?> continuation) {
        // Every stored profile whose bot id equals the persona's id is removed, whatever its
        // address.
        profiles.values().removeIf(profile -> persona.personaId.equals(profile.botId));
        return kotlin.Unit.INSTANCE;
    }

    /** The stored profile of the bot, or null. */
    public Object fetchProfile(UserJid jid, Continuation<?> continuation) {
        // A null address answers null without reaching the map, which rejects null keys.
        return jid == null ? null : profiles.get(jid);
    }

    /** Whether the user created the bot (a Boolean). */
    public Object isCreatedByMe(UserJid jid, Continuation<?> continuation) {
        // The answer is boxed to a Boolean. A null address counts as not created, for the same
        // null-key reason.
        return jid != null && createdByMe.contains(jid);
    }

    /** Stores the profile of a bot shown in AI discovery (as saveBotProfile). */
    public void insert(BotProfile profile) {
        saveBotProfile(profile);
    }
}
