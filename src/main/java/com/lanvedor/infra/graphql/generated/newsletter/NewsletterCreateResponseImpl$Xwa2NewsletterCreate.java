/*
 * Holds the Xwa2NewsletterCreate part of a response by handing its JSONObject to BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterCreateResponseImpl$Xwa2NewsletterCreate extends BaseGraphQlModel {
    public NewsletterCreateResponseImpl$Xwa2NewsletterCreate(JSONObject json) {
        super(json);
    }
}
