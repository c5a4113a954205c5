package com.lanvedor.infra.graphql.generated.aimemory;

import X.MemoryItem;

import common.BaseGraphQlResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The answer of the memory query: the memories the bot keeps ({"memories": [{"id", "text", "active"}]}). */
public final class AIStudioWAManageMemoryQueryResponseImpl extends BaseGraphQlResponse {
    public AIStudioWAManageMemoryQueryResponseImpl(JSONObject json) {
        super(json);
    }

    /** The memories, in the answer's order. */
    public List<MemoryItem> getMemories() {
        // Always a new, mutable list and never null; a null json or a missing array gives an empty
        // list.
        List<MemoryItem> memories = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray("memories");
        for (int i = 0; array != null && i < array.length(); i++) {
            // Entries that are not objects are skipped. For example, [{"id":"a","text":"t"}, 5]
            // gives one item.
            JSONObject memory = array.optJSONObject(i);
            if (memory != null) {
                // A missing id or text gives "". A missing or non-boolean active gives true, so
                // the item above is ("a", "t", true).
                memories.add(new MemoryItem(memory.optString("id"), memory.optString("text"), memory.optBoolean("active", true)));
            }
        }
        return memories;
    }
}
