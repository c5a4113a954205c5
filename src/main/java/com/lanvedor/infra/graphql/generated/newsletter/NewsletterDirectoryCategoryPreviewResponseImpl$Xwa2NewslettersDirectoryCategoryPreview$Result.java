/*
 * Holds the Result object inside Xwa2NewslettersDirectoryCategoryPreview, passing its JSONObject
 * straight to BaseGraphQlModel with nothing added.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryCategoryPreviewResponseImpl$Xwa2NewslettersDirectoryCategoryPreview$Result extends BaseGraphQlModel {
    public NewsletterDirectoryCategoryPreviewResponseImpl$Xwa2NewslettersDirectoryCategoryPreview$Result(JSONObject json) {
        super(json);
    }
}
