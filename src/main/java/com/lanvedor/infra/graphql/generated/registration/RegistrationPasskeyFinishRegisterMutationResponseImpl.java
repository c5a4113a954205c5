/*
 * Final BaseGraphQLResponse subclass whose constructor forwards the JSONObject unchanged; it
 * declares no fields, getters or other methods of its own.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class RegistrationPasskeyFinishRegisterMutationResponseImpl extends BaseGraphQLResponse {
  public RegistrationPasskeyFinishRegisterMutationResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
