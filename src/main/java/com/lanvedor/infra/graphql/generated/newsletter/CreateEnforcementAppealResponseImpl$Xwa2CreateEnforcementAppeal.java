/*
 * Holds the Xwa2CreateEnforcementAppeal part of a response by passing the given JSONObject
 * straight to BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class CreateEnforcementAppealResponseImpl$Xwa2CreateEnforcementAppeal extends BaseGraphQlModel {
    public CreateEnforcementAppealResponseImpl$Xwa2CreateEnforcementAppeal(JSONObject json) {
        super(json);
    }
}
