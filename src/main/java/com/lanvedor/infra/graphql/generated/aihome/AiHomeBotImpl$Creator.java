/*
 * Wraps a JSON object as a final response type with no accessors beyond the base class.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeBotImpl$Creator extends BaseGraphQlResponse {
  public AiHomeBotImpl$Creator(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
