/*
 * Holds the Xwa2NewslettersDirectoryList part of a response by handing its JSONObject to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryListResponseImpl$Xwa2NewslettersDirectoryList extends BaseGraphQlModel {
    public NewsletterDirectoryListResponseImpl$Xwa2NewslettersDirectoryList(JSONObject json) {
        super(json);
    }
}
