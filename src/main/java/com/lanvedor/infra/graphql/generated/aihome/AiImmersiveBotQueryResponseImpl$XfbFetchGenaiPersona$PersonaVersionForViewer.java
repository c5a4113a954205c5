package com.lanvedor.infra.graphql.generated.aihome;

import X.GraphQlNode;

import org.json.JSONObject;

/** The persona version the viewer sees (its immersive_thread_theme). */
public class AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer extends GraphQlNode {
    /**
     * Only forwards the JSON object to the base; this class has no accessors of its own.
     */
    public AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer(JSONObject json) {
        super(json);
    }
}
