package com.lanvedor.infra.graphql.generated.aimemory;

import common.BaseGraphQlResponse;

import org.json.JSONObject;

/** The answer of the mutation deleting all of a bot's memories. */
public final class AIStudioWAManageMemoryDeleteAllMutationResponseImpl extends BaseGraphQlResponse {
    /**
     * Declares no accessors, so callers get only what the base response offers.
     */
    public AIStudioWAManageMemoryDeleteAllMutationResponseImpl(JSONObject json) {
        super(json);
    }
}
