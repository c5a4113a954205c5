/*
 * Wraps the admin-demote response JSONObject in BaseGraphQlModel, with no members beyond the
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminDemoteResponseImpl extends BaseGraphQlModel {
    public NewsletterAdminDemoteResponseImpl(JSONObject json) {
        super(json);
    }
}
