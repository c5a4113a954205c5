/*
 * Wraps a JSON object with no accessors; one constructor checks the object after the base call,
 * the other takes an unused int and only forwards it.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomePersonaSectionImpl extends BaseGraphQlResponse {
  public AiHomePersonaSectionImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }

  // Variant that skips the argument check.
  public AiHomePersonaSectionImpl(JSONObject jsonObject, int i) {
    // This form never calls ParameterChecks, so jsonObject reaches the base class unchecked.
    super(jsonObject);
  }
}
