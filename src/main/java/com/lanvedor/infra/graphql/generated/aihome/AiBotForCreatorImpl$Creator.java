/*
 * Final response type over a JSON object that adds only a constructor and leaves all field reading
 * to the base class.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiBotForCreatorImpl$Creator extends BaseGraphQlResponse {
  public AiBotForCreatorImpl$Creator(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
