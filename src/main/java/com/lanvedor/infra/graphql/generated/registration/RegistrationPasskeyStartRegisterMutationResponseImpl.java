/*
 * Typed wrapper built by passing a JSONObject to BaseGraphQLResponse; it declares only that
 * constructor and no further members.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class RegistrationPasskeyStartRegisterMutationResponseImpl extends BaseGraphQLResponse {
  public RegistrationPasskeyStartRegisterMutationResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
