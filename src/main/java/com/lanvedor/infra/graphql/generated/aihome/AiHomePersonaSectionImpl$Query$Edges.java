/*
 * Final wrapper over one JSON object with no accessors of its own.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomePersonaSectionImpl$Query$Edges extends BaseGraphQlResponse {
  public AiHomePersonaSectionImpl$Query$Edges(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
