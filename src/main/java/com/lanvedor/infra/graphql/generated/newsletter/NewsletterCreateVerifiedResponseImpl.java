/*
 * Wraps the create-verified response JSONObject in BaseGraphQlModel, adding no members of its own.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterCreateVerifiedResponseImpl extends BaseGraphQlModel {
    public NewsletterCreateVerifiedResponseImpl(JSONObject json) {
        super(json);
    }
}
