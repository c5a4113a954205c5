/*
 * Final response type holding one JSON object, forwarded to the base class and then checked as
 * argument 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeChatHistorySectionImpl$Items$Persona extends BaseGraphQlResponse {
  public AiHomeChatHistorySectionImpl$Items$Persona(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
