/*
 * Holds the Xwa2NewsletterAdminDemote part of a response by giving its JSONObject to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminDemoteResponseImpl$Xwa2NewsletterAdminDemote extends BaseGraphQlModel {
    public NewsletterAdminDemoteResponseImpl$Xwa2NewsletterAdminDemote(JSONObject json) {
        super(json);
    }
}
