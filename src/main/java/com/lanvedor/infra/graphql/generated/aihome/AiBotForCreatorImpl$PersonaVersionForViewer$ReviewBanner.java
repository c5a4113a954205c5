/*
 * Wraps one JSON object as a final response type with no members besides a constructor that calls
 * the base class and then ParameterChecks.checkNotNull with index 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiBotForCreatorImpl$PersonaVersionForViewer$ReviewBanner extends
    BaseGraphQlResponse {
  public AiBotForCreatorImpl$PersonaVersionForViewer$ReviewBanner(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
