/*
 * Final BaseGraphQLResponse subtype whose constructor passes the JSONObject through unchanged; it
 * adds no accessors, so reading any content relies on inherited methods.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class GetSuggestedContactsResponseImpl$Xwa2GrowthSuggestedContacts$Signals$Contacts extends BaseGraphQLResponse {
  public GetSuggestedContactsResponseImpl$Xwa2GrowthSuggestedContacts$Signals$Contacts(
      final JSONObject jsonObject) {
    super(jsonObject);
  }
}
