/*
 * Passes the supplied JSONObject to BaseGraphQLResponse and declares no fields or methods beyond
 * that.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class SuggestedContactsV2ResponseImpl extends BaseGraphQLResponse {
  public SuggestedContactsV2ResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
