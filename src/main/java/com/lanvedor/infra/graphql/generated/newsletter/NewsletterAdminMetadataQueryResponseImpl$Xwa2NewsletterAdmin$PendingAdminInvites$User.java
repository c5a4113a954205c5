/*
 * Holds one User entry beneath PendingAdminInvites in the admin metadata response, giving its
 * JSONObject to BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites$User extends BaseGraphQlModel {
    public NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites$User(JSONObject json) {
        super(json);
    }
}
