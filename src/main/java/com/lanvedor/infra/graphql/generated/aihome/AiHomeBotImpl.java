/*
 * Wraps a JSON object and returns its "persona" entry as an AiHomeBotImpl$Persona; a second
 * constructor forwards the object without calling ParameterChecks.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeBotImpl extends BaseGraphQlResponse {
  public AiHomeBotImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }

  public AiHomeBotImpl$Persona getPersona() {
    // Asks the inherited getNestedObject for the "persona" key typed as AiHomeBotImpl$Persona;
    // nothing is stored, so each call repeats the lookup.
    return super.getNestedObject(AiHomeBotImpl$Persona.class, "persona");
  }

  // Variant that skips the argument check.
  public AiHomeBotImpl(JSONObject jsonObject, int i) {
    // The int parameter is never read and exists only to distinguish this constructor.
    super(jsonObject);
  }
}
