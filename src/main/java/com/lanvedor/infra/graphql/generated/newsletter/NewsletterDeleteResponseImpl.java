/*
 * Wraps the newsletter-delete response JSONObject in BaseGraphQlModel, declaring just one
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDeleteResponseImpl extends BaseGraphQlModel {
    public NewsletterDeleteResponseImpl(JSONObject json) {
        super(json);
    }
}
