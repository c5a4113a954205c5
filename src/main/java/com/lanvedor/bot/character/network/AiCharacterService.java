package com.lanvedor.bot.character.network;

import X.AiCharacterResponse;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;

/** Hides and shows AI characters for the user; answers whether the change took effect. */
public class AiCharacterService {
    /**
     * A concurrent set, so calls from several threads need no lock.
     */
    private final Set<String> hidden = ConcurrentHashMap.newKeySet();

    /** Hides (or, with hide false, shows again) the character; a null id changes nothing. */
    public Object hideCharacter(String characterId, String loggingId, Continuation<?> continuation, boolean hide) {
        if (characterId == null) {
            return new AiCharacterResponse(false);
        }
        // add and remove answer whether the set changed, so hiding an id that is already hidden,
        // or showing one that is not hidden, answers false.
        boolean changed = hide ? hidden.add(characterId) : hidden.remove(characterId);
        return new AiCharacterResponse(changed);
    }

    public boolean isHidden(String characterId) {
        return characterId != null && hidden.contains(characterId);
    }

    /** Fetches the character again, showing it (unhiding it) unless {@code hide}; answers with the outcome. */
    public Object fetchCharacter(String characterId, String loggingId, Continuation<?> continuation, boolean hide) {
        if (characterId == null) {
            return new X.CharacterResponse(false, "no character");
        }
        // With hide true, the hidden state is left exactly as it was.
        if (!hide) {
            hidden.remove(characterId);
        }
        return new X.CharacterResponse(true, loggingId);
    }
}
