package com.lanvedor.infra.graphql.generated.aihome;

import X.GraphQlNode;

import org.json.JSONObject;

/** The answer of the immersive bot query (its persona under xfb_fetch_genai_persona). */
public class AiImmersiveBotQueryResponseImpl extends GraphQlNode {
    /**
     * Wraps the whole answer's JSON in the base; no field is read here.
     */
    public AiImmersiveBotQueryResponseImpl(JSONObject json) {
        super(json);
    }
}
