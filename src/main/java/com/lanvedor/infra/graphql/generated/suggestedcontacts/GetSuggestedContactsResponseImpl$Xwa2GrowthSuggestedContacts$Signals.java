/*
 * Delegates the given JSONObject to BaseGraphQLResponse and declares no other members, leaving all
 * reading of the object to the inherited base-class methods.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class GetSuggestedContactsResponseImpl$Xwa2GrowthSuggestedContacts$Signals extends BaseGraphQLResponse {
  public GetSuggestedContactsResponseImpl$Xwa2GrowthSuggestedContacts$Signals(
      final JSONObject jsonObject) {
    super(jsonObject);
  }
}
