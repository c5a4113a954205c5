/*
 * Wraps a JSON object as a final response type; its constructor gives the object to the base class
 * first, then checks it as argument 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiBotForCreatorImpl$YourAisStatusMap extends BaseGraphQlResponse {
  public AiBotForCreatorImpl$YourAisStatusMap(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
