/*
 * Wraps a JSONObject as a final BaseGraphQLResponse subtype; the constructor only calls super and
 * no accessors are declared here.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class GetSuggestedContactsResponseImpl$Xwa2GrowthSuggestedContacts extends BaseGraphQLResponse {
  public GetSuggestedContactsResponseImpl$Xwa2GrowthSuggestedContacts(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
