/*
 * Final response type whose constructor stores the JSON object via the base class and then checks
 * it.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationFetchCreatedBotResponseImpl extends BaseGraphQlResponse {
  public AiCreationFetchCreatedBotResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
