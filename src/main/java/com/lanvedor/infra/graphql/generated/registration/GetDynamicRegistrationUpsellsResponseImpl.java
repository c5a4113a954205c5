/*
 * Final subclass of BaseGraphQLResponse whose constructor hands the JSONObject to the base class
 * and declares no accessors.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class GetDynamicRegistrationUpsellsResponseImpl extends BaseGraphQLResponse {
  public GetDynamicRegistrationUpsellsResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
