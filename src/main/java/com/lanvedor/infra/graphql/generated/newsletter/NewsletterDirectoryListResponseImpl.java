/*
 * Wraps the directory list response JSONObject in BaseGraphQlModel, adding no fields or accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryListResponseImpl extends BaseGraphQlModel {
    public NewsletterDirectoryListResponseImpl(JSONObject json) {
        super(json);
    }
}
