package com.lanvedor.bot.botmemory.data;

import X.Failure;
import X.MemoryRecord;
import X.NetworkConnection;
import X.NetworkResult;
import X.ServiceLocator;
import X.Success;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The memories bots noted from the user's messages, asked of the memory service by message key (off the main thread). */
public final class BotMemoryMetadataRepository {

    /**
     * Suspends while the memories noted from the message are fetched; gives them (null when there
     * are none) or a {@link Failure}.
     */
    public Object getMemoriesByMessageKeyId(String messageKeyId, Continuation continuation) {
        // The blocking execute runs on the io dispatcher, never on the caller's thread.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, step) -> read(messageKeyId), continuation);
    }

    private static Object read(String messageKeyId) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("message_key_id", messageKeyId);
        } catch (JSONException e) {
            // put fails only for a null name. A null messageKeyId leaves the key out of the
            // variables instead.
            throw new IllegalArgumentException(e);
        }
        NetworkResult result = ServiceLocator.get(NetworkConnection.class).execute("AIStudioWAMemoryMetadataQuery", variables);
        if (result instanceof Failure) {
            return result;
        }
        // A result that is neither Success nor Failure is read as having no data, which leads to
        // the Failure below.
        Object data = result instanceof Success ? ((Success) result).data : null;
        JSONArray array = data instanceof JSONObject ? ((JSONObject) data).optJSONArray("memories") : null;
        if (array == null) {
            return new Failure(new IOException("no memories in the answer"));
        }
        List<MemoryRecord> records = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject memory = array.optJSONObject(i);
            if (memory != null) {
                // optString gives "" for a missing field, and enabled counts as true when it is
                // absent.
                records.add(new MemoryRecord(memory.optString("key_id"), memory.optString("content"),
                        memory.optBoolean("enabled", true), memory.optString("sender_jid")));
            }
        }
        // An empty list, including one where every entry was skipped, comes back as null, the same
        // as no memories.
        return records.isEmpty() ? null : records;
    }
}
