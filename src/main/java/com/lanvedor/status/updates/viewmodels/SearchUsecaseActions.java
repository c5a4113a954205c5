package com.lanvedor.status.updates.viewmodels;

import X.Constants;
import X.OwnerActions;
import X.SearchRequest;

import com.lanvedor.newsletter.mex.BaseNewsletterDirectoryV2GraphqlJob;

/**
 * The status search's action 43: a request that outlived its delay (and was not cancelled by a
 * newer one) starts the directory query, whose answer comes back to the use case's callbacks, and
 * the search state shows it loading meanwhile.
 */
public final class SearchUsecaseActions {
    static {
        OwnerActions.register(SearchUsecase.class.getName(), (owner, index, value) -> {
            // Action 43 is the only one handled for this owner. Any other index throws.
            if (index != 43) {
                throw new IllegalArgumentException("no action " + index + " for the status search");
            }
            SearchUsecase search = (SearchUsecase) owner;
            SearchRequest request = (SearchRequest) value;
            // Read under the request's own lock, so a cancel made while holding that lock is seen
            // here.
            synchronized (request.lock) {
                if (request.cancelled) {
                    // A cancelled request starts no job and leaves the search state unchanged.
                    return;
                }
            }
            search.activeJob = new BaseNewsletterDirectoryV2GraphqlJob(request.query, search);
            SearchUsecase.access$publishResults(search, Constants.DEFAULT_MODE, true);
        });
    }

    private SearchUsecaseActions() {
    }
}
