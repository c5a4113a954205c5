/*
 * Hands the supplied JSONObject to BaseGraphQLResponse and declares nothing beyond this forwarding
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.reminder;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class ReminderCreateResponseImpl$Xwa2ReminderSet extends BaseGraphQLResponse {
  public ReminderCreateResponseImpl$Xwa2ReminderSet(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
