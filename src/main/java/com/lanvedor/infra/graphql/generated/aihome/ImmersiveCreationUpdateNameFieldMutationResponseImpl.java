package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;

import org.json.JSONObject;

/** The answer of an AI creation field update: the updated draft, with its id and suggestions. */
public final class ImmersiveCreationUpdateNameFieldMutationResponseImpl extends BaseGraphQlResponse {
    public ImmersiveCreationUpdateNameFieldMutationResponseImpl(JSONObject json) {
        super(json);
    }

    /** The updated draft's id, or null. */
    public String getDraftId() {
        // Read from the "id" key at the top level of this answer's JSON, not from any nested draft
        // object.
        return getStringValue("id");
    }
}
