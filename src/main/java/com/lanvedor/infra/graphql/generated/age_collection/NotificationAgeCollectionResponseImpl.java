/*
 * Holds a JSON object as a final response type whose only member is a constructor handing the
 * object to the base class.
 */
package com.lanvedor.infra.graphql.generated.age_collection;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class NotificationAgeCollectionResponseImpl extends BaseGraphQlResponse {
  public NotificationAgeCollectionResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    // Java requires super(...) to run first, so the base constructor receives jsonObject before
    // this check on argument 1 runs.
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
