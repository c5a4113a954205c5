package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.NetworkConnection;
import X.NetworkResult;

import org.json.JSONObject;

/** Base of the catalog's GraphQL request services: each sends its one operation over the connection and gives its result. */
public abstract class BaseCoroutineGraphQLRequestService {
    /** The connection the operation is sent over (set by the service's maker). */
    public NetworkConnection connection;

    public abstract String operationName();

    public abstract JSONObject variables();

    /** Sends the operation (blocking) and gives the answer as a Success, or a Failure. */
    public NetworkResult send() {
        // connection must be set before this runs. The call blocks the calling thread, so run it
        // off the main thread.
        return connection.execute(operationName(), variables());
    }
}
