/*
 * Holds the Xwa2NewsletterDeleteV2 part of a response by passing its JSONObject to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDeleteResponseImpl$Xwa2NewsletterDeleteV2 extends BaseGraphQlModel {
    public NewsletterDeleteResponseImpl$Xwa2NewsletterDeleteV2(JSONObject json) {
        super(json);
    }
}
