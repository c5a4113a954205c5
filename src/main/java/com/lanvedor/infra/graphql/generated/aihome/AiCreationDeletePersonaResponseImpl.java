/*
 * Wraps a JSON object as a final response type with no accessors; its constructor only forwards
 * and checks the object.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationDeletePersonaResponseImpl extends BaseGraphQlResponse {
  public AiCreationDeletePersonaResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
