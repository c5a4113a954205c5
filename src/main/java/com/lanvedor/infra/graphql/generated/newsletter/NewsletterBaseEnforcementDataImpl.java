/*
 * Wraps base enforcement data JSONObjects in BaseGraphQlModel; both constructors pass the object
 * to super, and the int one ignores its value.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterBaseEnforcementDataImpl extends BaseGraphQlModel {
    public NewsletterBaseEnforcementDataImpl(JSONObject json) {
        super(json);
    }

    // The int argument only selects this overload.
    public NewsletterBaseEnforcementDataImpl(JSONObject json, int unused) {
        super(json);
    }
}
