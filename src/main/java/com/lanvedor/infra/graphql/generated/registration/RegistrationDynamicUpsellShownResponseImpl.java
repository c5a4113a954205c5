/*
 * Wraps a JSONObject in a BaseGraphQLResponse subtype; only the constructor is declared, and it
 * calls super with the object unchanged.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class RegistrationDynamicUpsellShownResponseImpl extends BaseGraphQLResponse {
  public RegistrationDynamicUpsellShownResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
