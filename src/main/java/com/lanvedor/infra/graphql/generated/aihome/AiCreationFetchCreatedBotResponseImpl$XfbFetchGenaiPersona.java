/*
 * Holds a JSON object as a final response type that declares no getters, leaving every field
 * lookup to the base class.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationFetchCreatedBotResponseImpl$XfbFetchGenaiPersona extends
    BaseGraphQlResponse {
  public AiCreationFetchCreatedBotResponseImpl$XfbFetchGenaiPersona(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
