/*
 * Wraps a JSON object as a final response type that declares no getters of its own.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeChatHistorySectionImpl$Items extends BaseGraphQlResponse {
  public AiHomeChatHistorySectionImpl$Items(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
