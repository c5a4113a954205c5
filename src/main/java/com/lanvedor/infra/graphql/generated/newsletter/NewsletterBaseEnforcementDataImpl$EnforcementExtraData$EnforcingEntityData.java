/*
 * Holds the EnforcingEntityData object nested in EnforcementExtraData, giving its JSONObject
 * directly to BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcingEntityData extends BaseGraphQlModel {
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcingEntityData(JSONObject json) {
        super(json);
    }
}
