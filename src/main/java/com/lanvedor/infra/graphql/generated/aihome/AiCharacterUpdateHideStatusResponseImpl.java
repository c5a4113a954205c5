/*
 * Wraps a response JSON object in a final class whose one constructor forwards the object to the
 * base class, then passes it to ParameterChecks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCharacterUpdateHideStatusResponseImpl extends BaseGraphQlResponse {
  public AiCharacterUpdateHideStatusResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
