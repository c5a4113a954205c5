/*
 * Typed BaseGraphQLResponse over a JSONObject; its only member is a constructor that forwards the
 * object to the base class.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class SuggestedContactsV2ResponseImpl$Xwa2GrowthSuggestedContactsV2 extends BaseGraphQLResponse {
  public SuggestedContactsV2ResponseImpl$Xwa2GrowthSuggestedContactsV2(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
