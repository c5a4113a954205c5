package com.lanvedor.infra.graphql.generated.indiaupi;

import common.BaseGraphQlResponse;

import org.json.JSONObject;

/** The answer of the query of the user's UPI accounts at a bank. */
public final class GetUpiAccountsResponseImpl extends BaseGraphQlResponse {
    /**
     * Holds the reply's JSON only; this class adds no accessors.
     */
    public GetUpiAccountsResponseImpl(JSONObject json) {
        super(json);
    }
}
