/*
 * Final BaseGraphQLResponse subclass that passes its JSONObject to the base constructor unchanged
 * and declares no getters, so any reading uses inherited methods.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class SuggestedContactsV2ResponseImpl$Xwa2GrowthSuggestedContactsV2$Signals$Contacts extends BaseGraphQLResponse {
  public SuggestedContactsV2ResponseImpl$Xwa2GrowthSuggestedContactsV2$Signals$Contacts(
      final JSONObject jsonObject) {
    super(jsonObject);
  }
}
