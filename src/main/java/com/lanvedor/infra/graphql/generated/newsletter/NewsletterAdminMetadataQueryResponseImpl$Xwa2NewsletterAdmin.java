/*
 * Holds the Xwa2NewsletterAdmin part of the admin metadata response by handing its JSONObject to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin extends BaseGraphQlModel {
    public NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin(JSONObject json) {
        super(json);
    }
}
