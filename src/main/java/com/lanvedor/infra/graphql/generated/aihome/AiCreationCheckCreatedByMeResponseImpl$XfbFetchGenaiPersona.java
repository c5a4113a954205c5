/*
 * Holds one JSON object as a final response type; nothing here reads fields, so all access rests
 * on the inherited base class.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationCheckCreatedByMeResponseImpl$XfbFetchGenaiPersona extends
    BaseGraphQlResponse {
  public AiCreationCheckCreatedByMeResponseImpl$XfbFetchGenaiPersona(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
