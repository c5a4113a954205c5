/*
 * Holds the EnforcementExtraData object of enforcement data, handing its JSONObject to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterBaseEnforcementDataImpl$EnforcementExtraData extends BaseGraphQlModel {
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData(JSONObject json) {
        super(json);
    }
}
