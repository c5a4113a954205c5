/*
 * Final wrapper type that AiCreationGenAiPersonaImpl.getPersonaVersionForViewer names as the class
 * for its nested lookup; it declares no accessors.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationGenAiPersonaImpl$PersonaVersionForViewer extends BaseGraphQlResponse {
  public AiCreationGenAiPersonaImpl$PersonaVersionForViewer(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
