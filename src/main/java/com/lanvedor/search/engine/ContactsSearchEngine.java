/*
 * Turns the source's stream of queries into a stream of complete result lists, each loaded through
 * the pagination strategy. mapLatest drops an unfinished load when the query changes, and flowOn
 * moves that upstream work onto the held dispatcher.
 */
package com.lanvedor.search.engine;

import X.ContactsQuerySource;
import X.CoroutineScopeHolder;
import X.SearchEngine;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The contacts search: each query of the source loaded through the pagination, a newer query dropping an older load. */
public class ContactsSearchEngine implements SearchEngine {
    public final ContactsQuerySource querySource;
    public final PaginationStrategyStaggered pagination;
    public final CoroutineScopeHolder dispatcher;

    public ContactsSearchEngine(ContactsQuerySource querySource, PaginationStrategyStaggered pagination, CoroutineScopeHolder dispatcher) {
        this.querySource = querySource;
        this.pagination = pagination;
        this.dispatcher = dispatcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<List<Object>> results() {
        Flow<List<Object>> loaded = FlowKt.mapLatest(querySource.query,
                (query, continuation) -> pagination.loadAll(query));
        // Only the upstream moves to the dispatcher; the collector's context is unchanged.
        return FlowKt.flowOn(loaded, dispatcher);
    }
}
