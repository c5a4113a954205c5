/*
 * Hands the given JSONObject to the BaseGraphQLResponse constructor; the class adds no state or
 * accessors, so it only gives that object a distinct type.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class SuggestedContactsV2ResponseImpl$Xwa2GrowthSuggestedContactsV2$Signals extends BaseGraphQLResponse {
  public SuggestedContactsV2ResponseImpl$Xwa2GrowthSuggestedContactsV2$Signals(
      final JSONObject jsonObject) {
    super(jsonObject);
  }
}
