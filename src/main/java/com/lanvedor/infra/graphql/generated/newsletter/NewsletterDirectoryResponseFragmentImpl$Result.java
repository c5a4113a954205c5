/*
 * Holds the Result object of the directory response fragment, giving its JSONObject directly to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryResponseFragmentImpl$Result extends BaseGraphQlModel {
    public NewsletterDirectoryResponseFragmentImpl$Result(JSONObject json) {
        super(json);
    }
}
