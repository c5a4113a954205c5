/*
 * Final response type that stores its JSON object via the base class and then checks it.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeLayoutQueryResponseImpl extends BaseGraphQlResponse {
  public AiHomeLayoutQueryResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
