/*
 * A GraphQL node that gives the theme's JSON object unchanged to GraphQlNode and adds no members
 * of its own.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import X.GraphQlNode;

import org.json.JSONObject;

/** A bot's immersive thread theme (its thread_theme_attributes). */
public class AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme extends GraphQlNode {
    public AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme(JSONObject json) {
        super(json);
    }
}
