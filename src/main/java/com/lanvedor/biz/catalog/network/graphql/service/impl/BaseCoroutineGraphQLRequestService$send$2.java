package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.Function2;

/** The send step of a catalog GraphQL service, run on the caller's dispatcher: its result is the service's NetworkResult. */
public final class BaseCoroutineGraphQLRequestService$send$2 implements Function2 {
    public final BaseCoroutineGraphQLRequestService service;

    public BaseCoroutineGraphQLRequestService$send$2(BaseCoroutineGraphQLRequestService service, Object continuation) {
        this.service = service;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // This never suspends; the blocking send holds the dispatcher's thread until the answer or
        // failure comes back.
        return service.send();
    }
}
