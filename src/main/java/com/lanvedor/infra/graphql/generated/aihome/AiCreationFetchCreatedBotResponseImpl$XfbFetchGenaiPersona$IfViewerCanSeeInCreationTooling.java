/*
 * Final response wrapper around a JSON object; its only member is a constructor that passes the
 * object to the base class and then to ParameterChecks.checkNotNull as argument 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationFetchCreatedBotResponseImpl$XfbFetchGenaiPersona$IfViewerCanSeeInCreationTooling
    extends BaseGraphQlResponse {
  public
      AiCreationFetchCreatedBotResponseImpl$XfbFetchGenaiPersona$IfViewerCanSeeInCreationTooling(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
