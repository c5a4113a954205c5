/*
 * Final response type that stores its JSON object through the base constructor and then runs
 * ParameterChecks.checkNotNull on it.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationCheckCreatedByMeResponseImpl extends BaseGraphQlResponse {
  public AiCreationCheckCreatedByMeResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
