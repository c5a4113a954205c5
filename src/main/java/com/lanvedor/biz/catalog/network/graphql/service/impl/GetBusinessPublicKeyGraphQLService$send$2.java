package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.Failure;
import X.Function2;
import X.GetBusinessPublicKeyRequester;

import java.io.IOException;

/**
 * The send step of the business-public-key query. Stands in for the GraphQL endpoint, which can't
 * be had on this machine: every send ends in a {@link Failure} saying that no endpoint is reachable.
 */
public final class GetBusinessPublicKeyGraphQLService$send$2 implements Function2 {
    public final GetBusinessPublicKeyRequester requester;

    public GetBusinessPublicKeyGraphQLService$send$2(GetBusinessPublicKeyRequester requester, Object continuation) {
        this.requester = requester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // No request is made: the Failure is built directly, every time, and its message carries
        // the business jid so logs show which business was asked.
        return new Failure(new IOException("no GraphQL endpoint is reachable for the public key of " + requester.businessJid));
    }
}
