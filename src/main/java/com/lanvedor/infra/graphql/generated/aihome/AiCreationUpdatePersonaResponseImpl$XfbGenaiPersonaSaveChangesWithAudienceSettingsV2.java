/*
 * Wraps a JSON object in a final response class that declares only a constructor, which hands the
 * object to the base class and afterwards to ParameterChecks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class
    AiCreationUpdatePersonaResponseImpl$XfbGenaiPersonaSaveChangesWithAudienceSettingsV2 extends
    BaseGraphQlResponse {
  public
      AiCreationUpdatePersonaResponseImpl$XfbGenaiPersonaSaveChangesWithAudienceSettingsV2(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
