/*
 * Wraps the full admin metadata query response JSONObject in BaseGraphQlModel, with only a
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminMetadataQueryResponseImpl extends BaseGraphQlModel {
    public NewsletterAdminMetadataQueryResponseImpl(JSONObject json) {
        super(json);
    }
}
