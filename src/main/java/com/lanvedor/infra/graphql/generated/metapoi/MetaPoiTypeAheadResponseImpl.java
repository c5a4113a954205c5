package com.lanvedor.infra.graphql.generated.metapoi;

import X.BaseGraphQlModel;

import org.json.JSONObject;

/** The response of the place type-ahead query: the "data" object of the GraphQL answer. */
public class MetaPoiTypeAheadResponseImpl extends BaseGraphQlModel {
    /** The model's flags (0: none). */
    public final int flags;

    public MetaPoiTypeAheadResponseImpl(JSONObject data, int flags) {
        super(data);
        // Kept as passed, with no check of its value.
        this.flags = flags;
    }
}
