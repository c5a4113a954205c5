/*
 * Wraps the whole directory category preview response JSONObject in BaseGraphQlModel, with only a
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryCategoryPreviewResponseImpl extends BaseGraphQlModel {
    public NewsletterDirectoryCategoryPreviewResponseImpl(JSONObject json) {
        super(json);
    }
}
