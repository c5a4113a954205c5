/*
 * Typed BaseGraphQLResponse over a JSONObject; the constructor just delegates to super and nothing
 * else is declared here.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class AddMultiAccountLinkResponseImpl extends BaseGraphQLResponse {
  public AddMultiAccountLinkResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
