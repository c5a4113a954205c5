/*
 * Wraps a whole create-enforcement-appeal response JSONObject in BaseGraphQlModel, adding nothing
 * of its own.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class CreateEnforcementAppealResponseImpl extends BaseGraphQlModel {
    public CreateEnforcementAppealResponseImpl(JSONObject json) {
        super(json);
    }
}
