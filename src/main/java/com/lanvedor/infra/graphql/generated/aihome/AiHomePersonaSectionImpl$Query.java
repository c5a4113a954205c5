/*
 * Holds a JSON object as a final response type, forwarding it to the base class before checking
 * it.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomePersonaSectionImpl$Query extends BaseGraphQlResponse {
  public AiHomePersonaSectionImpl$Query(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
