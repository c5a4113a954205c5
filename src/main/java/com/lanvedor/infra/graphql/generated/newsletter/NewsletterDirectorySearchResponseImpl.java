/*
 * Wraps the directory search response JSONObject in BaseGraphQlModel, declaring only this
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectorySearchResponseImpl extends BaseGraphQlModel {
    public NewsletterDirectorySearchResponseImpl(JSONObject json) {
        super(json);
    }
}
