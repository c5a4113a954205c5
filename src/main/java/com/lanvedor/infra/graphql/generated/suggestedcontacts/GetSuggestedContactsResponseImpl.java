/*
 * Forwards its JSONObject to BaseGraphQLResponse; beyond that single constructor the class
 * declares no members.
 */
package com.lanvedor.infra.graphql.generated.suggestedcontacts;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class GetSuggestedContactsResponseImpl extends BaseGraphQLResponse {
  public GetSuggestedContactsResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
