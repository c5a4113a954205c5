/*
 * Subclass of BaseGraphQLResponse that only forwards a JSONObject to the base constructor.
 */
package com.lanvedor.infra.graphql.generated.reminder;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class ReminderCreateResponseImpl extends BaseGraphQLResponse {
  public ReminderCreateResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
