/*
 * Forwards its JSONObject to the BaseGraphQLResponse constructor; the class is final, holds no
 * state of its own, and provides no typed accessors beyond those inherited.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class RegistrationPasskeyStartRegisterMutationResponseImpl$Xwa2PasskeyStartRegister extends BaseGraphQLResponse {
  public RegistrationPasskeyStartRegisterMutationResponseImpl$Xwa2PasskeyStartRegister(
      final JSONObject jsonObject) {
    super(jsonObject);
  }
}
