/*
 * Holds the AppealExtraData object nested in EnforcementExtraData, handing its JSONObject to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterBaseEnforcementDataImpl$EnforcementExtraData$AppealExtraData extends BaseGraphQlModel {
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData$AppealExtraData(JSONObject json) {
        super(json);
    }
}
