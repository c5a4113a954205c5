/*
 * Passes the given JSONObject to BaseGraphQLResponse and adds nothing else to the inherited
 * behaviour.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class RegistrationPasskeyClearResponseImpl extends BaseGraphQLResponse {
  public RegistrationPasskeyClearResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
