/*
 * Final wrapper over one JSON object; AiHomeBotImpl.getPersona returns instances of this type.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeBotImpl$Persona extends BaseGraphQlResponse {
  public AiHomeBotImpl$Persona(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
