/*
 * Wraps the newsletter-create response JSONObject in BaseGraphQlModel, with only this constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterCreateResponseImpl extends BaseGraphQlModel {
    public NewsletterCreateResponseImpl(JSONObject json) {
        super(json);
    }
}
