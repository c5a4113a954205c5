/*
 * Wraps a directory response fragment JSONObject in BaseGraphQlModel; both constructors hand the
 * same object to super, and the int one ignores its value.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterDirectoryResponseFragmentImpl extends BaseGraphQlModel {
    public NewsletterDirectoryResponseFragmentImpl(JSONObject json) {
        super(json);
    }

    // The int argument only selects this overload.
    public NewsletterDirectoryResponseFragmentImpl(JSONObject json, int unused) {
        super(json);
    }
}
