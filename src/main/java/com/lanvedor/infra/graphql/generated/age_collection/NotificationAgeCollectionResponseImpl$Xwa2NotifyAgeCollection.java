/*
 * Wraps one JSON object in a final response type that declares no accessors, so any reading of its
 * fields must go through what the base class offers.
 */
package com.lanvedor.infra.graphql.generated.age_collection;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class NotificationAgeCollectionResponseImpl$Xwa2NotifyAgeCollection extends BaseGraphQlResponse {
  public NotificationAgeCollectionResponseImpl$Xwa2NotifyAgeCollection(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
