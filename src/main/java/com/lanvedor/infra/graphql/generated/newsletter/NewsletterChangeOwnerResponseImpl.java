/*
 * Wraps the change-owner response JSONObject in BaseGraphQlModel, declaring nothing but the
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterChangeOwnerResponseImpl extends BaseGraphQlModel {
    public NewsletterChangeOwnerResponseImpl(JSONObject json) {
        super(json);
    }
}
