/*
 * Forwards the supplied JSONObject to BaseGraphQLResponse; the class is final and adds no members
 * beyond that constructor.
 */
package com.lanvedor.infra.graphql.generated.reg;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class AccountTransferNotificationResponseImpl extends BaseGraphQLResponse {
  public AccountTransferNotificationResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
