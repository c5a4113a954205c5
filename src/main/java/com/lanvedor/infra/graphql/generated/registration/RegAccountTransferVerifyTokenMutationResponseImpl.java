/*
 * Delegates its JSONObject to the BaseGraphQLResponse constructor and adds no fields or methods,
 * relying entirely on inherited behaviour.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class RegAccountTransferVerifyTokenMutationResponseImpl extends BaseGraphQLResponse {
  public RegAccountTransferVerifyTokenMutationResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
