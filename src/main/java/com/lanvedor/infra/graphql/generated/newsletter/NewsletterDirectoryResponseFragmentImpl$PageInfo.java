/*
 * Holds the PageInfo object of the directory response fragment, passing its JSONObject to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryResponseFragmentImpl$PageInfo extends BaseGraphQlModel {
    public NewsletterDirectoryResponseFragmentImpl$PageInfo(JSONObject json) {
        super(json);
    }
}
