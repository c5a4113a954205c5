/*
 * A GraphQL node that gives its JSON object straight to GraphQlNode and adds nothing of its own.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import X.GraphQlNode;

import org.json.JSONObject;

/** The bot's persona (its persona_version_for_viewer). */
public class AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona extends GraphQlNode {
    public AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona(JSONObject json) {
        super(json);
    }
}
