/*
 * Holds the PendingAdminInvites object inside Xwa2NewsletterAdmin, passing its JSONObject straight
 * to BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites extends BaseGraphQlModel {
    public NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites(JSONObject json) {
        super(json);
    }
}
