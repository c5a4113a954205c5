/*
 * Holds the Xwa2NewslettersDirectoryCategoryPreview part of the category preview response, giving
 * its JSONObject to BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryCategoryPreviewResponseImpl$Xwa2NewslettersDirectoryCategoryPreview extends BaseGraphQlModel {
    public NewsletterDirectoryCategoryPreviewResponseImpl$Xwa2NewslettersDirectoryCategoryPreview(JSONObject json) {
        super(json);
    }
}
