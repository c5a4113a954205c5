/*
 * Final response wrapper around a JSON object that declares only a constructor, which calls the
 * base class and then ParameterChecks.checkNotNull with the object and index 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class
    AiCreationCheckCreatedByMeResponseImpl$XfbFetchGenaiPersona$IfViewerCanSeeInCreationTooling
    extends BaseGraphQlResponse {
  public
      AiCreationCheckCreatedByMeResponseImpl$XfbFetchGenaiPersona$IfViewerCanSeeInCreationTooling(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
