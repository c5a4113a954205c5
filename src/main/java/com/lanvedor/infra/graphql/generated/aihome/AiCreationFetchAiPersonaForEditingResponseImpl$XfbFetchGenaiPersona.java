/*
 * Final wrapper over a JSON object; the constructor hands the object to the base class and
 * afterwards calls ParameterChecks.checkNotNull with index 1, in that order.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationFetchAiPersonaForEditingResponseImpl$XfbFetchGenaiPersona extends
    BaseGraphQlResponse {
  public AiCreationFetchAiPersonaForEditingResponseImpl$XfbFetchGenaiPersona(
      JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
