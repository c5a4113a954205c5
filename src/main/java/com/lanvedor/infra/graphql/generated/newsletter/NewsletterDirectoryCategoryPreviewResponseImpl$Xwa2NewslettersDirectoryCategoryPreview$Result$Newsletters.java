/*
 * Holds the Newsletters object under Result in the directory category preview response, handing
 * its JSONObject to BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryCategoryPreviewResponseImpl$Xwa2NewslettersDirectoryCategoryPreview$Result$Newsletters extends BaseGraphQlModel {
    public NewsletterDirectoryCategoryPreviewResponseImpl$Xwa2NewslettersDirectoryCategoryPreview$Result$Newsletters(JSONObject json) {
        super(json);
    }
}
