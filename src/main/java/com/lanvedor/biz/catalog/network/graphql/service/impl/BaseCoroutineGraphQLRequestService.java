package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.NetworkResult;

/** Base of the catalog's GraphQL request services: each sends its one request and gives its result. */
public abstract class BaseCoroutineGraphQLRequestService {

    /** Sends the request (blocking) and gives the answer as a Success, or a Failure. */
    public abstract NetworkResult send();
}
