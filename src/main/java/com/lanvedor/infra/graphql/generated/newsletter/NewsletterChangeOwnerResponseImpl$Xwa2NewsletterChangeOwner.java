/*
 * Holds the Xwa2NewsletterChangeOwner part of a response by giving its JSONObject to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterChangeOwnerResponseImpl$Xwa2NewsletterChangeOwner extends BaseGraphQlModel {
    public NewsletterChangeOwnerResponseImpl$Xwa2NewsletterChangeOwner(JSONObject json) {
        super(json);
    }
}
