/*
 * Holds the Xwa2NewslettersDirectorySearch part of a response by passing its JSONObject to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectorySearchResponseImpl$Xwa2NewslettersDirectorySearch extends BaseGraphQlModel {
    public NewsletterDirectorySearchResponseImpl$Xwa2NewslettersDirectorySearch(JSONObject json) {
        super(json);
    }
}
