/*
 * Holds the Xwa2NewsletterCreateVerified part of a response, giving its JSONObject directly to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterCreateVerifiedResponseImpl$Xwa2NewsletterCreateVerified extends BaseGraphQlModel {
    public NewsletterCreateVerifiedResponseImpl$Xwa2NewsletterCreateVerified(JSONObject json) {
        super(json);
    }
}
