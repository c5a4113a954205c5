package com.lanvedor.infra.graphql.generated.aimemory;

import X.MemoryItem;

import common.BaseGraphQlResponse;

import org.json.JSONObject;

import java.util.List;

/** The answer of the mutation deleting some memories: the memories the bot still keeps. */
public final class AIStudioWAManageMemoryDeleteMutationResponseImpl extends BaseGraphQlResponse {
    public AIStudioWAManageMemoryDeleteMutationResponseImpl(JSONObject json) {
        super(json);
    }

    /** The remaining memories. */
    public List<MemoryItem> getMemories() {
        // Parsed the same way as the memory query, so this answer must carry its list under a
        // top-level "memories" key. A new wrapper is built on each call.
        return new AIStudioWAManageMemoryQueryResponseImpl(json).getMemories();
    }
}
