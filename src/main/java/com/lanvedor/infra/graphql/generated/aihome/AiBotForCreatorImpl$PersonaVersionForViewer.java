/*
 * Typed wrapper that AiBotForCreatorImpl.getPersonaVersionForViewer passes as the class for its
 * "persona_version_for_viewer" lookup; it adds no accessors.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiBotForCreatorImpl$PersonaVersionForViewer extends BaseGraphQlResponse {
  public AiBotForCreatorImpl$PersonaVersionForViewer(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
