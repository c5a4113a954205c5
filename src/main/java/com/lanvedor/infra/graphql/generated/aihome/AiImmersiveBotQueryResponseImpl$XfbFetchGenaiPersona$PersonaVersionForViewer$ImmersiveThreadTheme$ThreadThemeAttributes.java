package com.lanvedor.infra.graphql.generated.aihome;

import X.GraphQlNode;

import org.json.JSONObject;

/** One attribute set of a bot's immersive thread theme (its background_image_uri). */
public class AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme$ThreadThemeAttributes extends GraphQlNode {
    /**
     * Passes this level's JSON object straight to the base; this class reads nothing itself.
     */
    public AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme$ThreadThemeAttributes(JSONObject json) {
        super(json);
    }
}
