/*
 * Keeps a list of status participant rows and a search state, and runs a remote newsletter
 * directory search. access$launchRemoteSearch starts an analytics trace and launches a coroutine
 * that calls access$fetchRemoteNewsletterResults. That method drops the previous request and
 * builds a new one from the current query. It then collects the requests through the 300 ms delay
 * stage. Outcomes arrive through the SearchCallbacks methods: onSuccess replaces the rows with
 * guest viewers and onFailure publishes an error state. Both clear searchTraceId, which is
 * therefore shared between the launch and the callbacks. The constructor joins the two observable
 * values through FilterCollector.
 */
package com.lanvedor.status.updates.viewmodels;

import X.AbPropsFlags;
import X.AnalyticsLogger;
import X.ArrayListUtils;
import X.Checks;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Constants;
import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.FetchRemoteNewsletterResultsContinuation;
import X.FilterCollector;
import X.FlowUtils;
import X.Lazy;
import X.ListUtils;
import X.MutableObservableValue;
import X.MutableSearchResults;
import X.NetworkFailure;
import X.ObservableValue;
import X.RequestFlows;
import X.ResultCollectorFactory;
import X.ResultMapper;
import X.ResultUtils;
import X.SearchCallbacks;
import X.SearchContext;
import X.SearchFailure;
import X.SearchFlow;
import X.SearchItem;
import X.SearchRequest;
import X.SearchState;
import X.ServerFailure;
import X.ServiceInjector;
import X.ServiceLocator;
import X.StatusConfig;
import X.StatusParticipantRow;
import X.StatusViewer;
import X.StringUtils;
import X.Unit;
import X.ViewerRole;

import com.lanvedor.newsletter.mex.BaseNewsletterDirectoryV2GraphqlJob;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class SearchUsecase implements SearchCallbacks {
    public final Lazy analyticsLogger;
    public final MutableObservableValue allStatusItems;
    /**
     * Cancelled at the start of each fetch when it is not null.
     */
    public BaseNewsletterDirectoryV2GraphqlJob activeJob;
    public final Lazy chatStore;
    /**
     * Holds the latest request. Each fetch flags it as cancelled before replacing it.
     */
    public SearchRequest currentRequest;
    public final Lazy contactStore;
    public final Lazy newsletterRepository;
    public CharSequence query;
    public final MutableSearchResults searchResults;
    /**
     * Set when a search is launched and reset to null by onSuccess and onFailure. onCancelled
     * leaves it unchanged.
     */
    public Integer searchTraceId;
    public ContactJid scope;
    public final CoroutineScopeHolder scope2;
    public final StatusConfig statusConfig;
    public final ContactCache statusContactMapper;

    public SearchUsecase(CoroutineScopeHolder coroutineScopeHolder) {
        Checks.checkNotNullParameter(coroutineScopeHolder, 1);
        this.scope2 = coroutineScopeHolder;
        this.analyticsLogger = ServiceInjector.lazyInject(34105);
        this.newsletterRepository = ServiceInjector.lazyInject(65873);
        this.contactStore = ServiceInjector.lazyInject(50151);
        this.chatStore = ServiceInjector.lazyInject(65872);
        this.statusConfig = ServiceLocator.get(StatusConfig.class);
        this.statusContactMapper = ArrayListUtils.newContactCache();
        Integer defaultMode = Constants.DEFAULT_MODE;
        this.allStatusItems = ArrayListUtils.newPromptFlow();
        this.searchResults = new MutableSearchResults();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both values are seeded before combineFlows is called, so the combined collector starts
        // from an empty list and a default-mode state that is not loading.
        this.allStatusItems.setValue(emptyList);
        this.searchResults.setValue(new SearchState(defaultMode, emptyList, false));
        FlowUtils.combineFlows(this.allStatusItems, this.searchResults, new FilterCollector(this), 41);
    }

    /**
     * Suspending fetch written as a state machine over a FetchRemoteNewsletterResultsContinuation
     * frame. Label 0 starts a request and label 1 resumes after collect.
     */
    public static final Object access$fetchRemoteNewsletterResults(SearchUsecase searchUsecase, Continuation continuation) {
        FetchRemoteNewsletterResultsContinuation frame;
        // Reuse the caller's frame when this call is being resumed
        resume: {
            if (continuation instanceof FetchRemoteNewsletterResultsContinuation) {
                frame = (FetchRemoteNewsletterResultsContinuation) continuation;
                int label = frame.label;
                // A set high bit marks a frame that is being resumed. Subtracting
                // Integer.MIN_VALUE clears that bit, so for example 0x80000001 becomes 1. Any
                // other continuation gets a new frame that wraps it.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchRemoteNewsletterResultsContinuation(searchUsecase, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BaseNewsletterDirectoryV2GraphqlJob active = searchUsecase.activeJob;
            if (active != null) {
                active.cancel();
            }
            // Mark the previous request as cancelled before starting a new one
            SearchRequest searchRequest = searchUsecase.currentRequest;
            if (searchRequest != null) {
                // The flag is written under the request's own lock, so code that synchronizes on
                // the same lock sees the change.
                synchronized (searchRequest.lock) {
                    searchRequest.cancelled = true;
                }
            }
            // The query text is captured now, so later edits to query do not alter this request.
            SearchRequest newRequest = new SearchRequest(searchUsecase.getQueryString());
            searchUsecase.currentRequest = newRequest;
            RequestFlows searchFlow = RequestFlows.create(newRequest);
            SearchFlow results = ComponentBinder.transformLatest(new SearchUsecase$fetchRemoteNewsletterResults$2$1(searchUsecase, null), searchFlow);
            ResultCollectorFactory collector = ResultCollectorFactory.create(searchUsecase, 43);
            // The request is kept in the frame, and label 1 is set before collect, so that on
            // resumption only the label 1 branch runs.
            frame.L$0 = newRequest;
            frame.label = 1;
            if (results.collect(frame, collector) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    public static final List access$filterByQuery(SearchUsecase searchUsecase, List list) {
        // Items whose display name is null are dropped. The rest are kept when the name starts
        // with the current query text, and the matches then go through ResultMapper.map.
        AbstractCollection matches = CollectionUtils.newArrayList();
        for (Object item : list) {
            String name = ((SearchItem) item).contact.getDisplayName();
            if (name != null ? StringUtils.startsWith(name, searchUsecase.getQueryString(), true) : false) {
                matches.add(item);
            }
        }
        return ResultMapper.map(matches, searchUsecase, 12);
    }

    public static final void access$publishResults(SearchUsecase searchUsecase, Integer mode, boolean isLoading) {
        List currentList;
        // Nothing is posted until searchResults has a value and allStatusItems holds a list.
        if (searchUsecase.searchResults.getValue() == null || (currentList = AbPropsFlags.getCurrentList(searchUsecase.allStatusItems)) == null) {
            return;
        }
        // The new state pairs the given mode and loading flag with the current row list.
        searchUsecase.searchResults.postValue(new SearchState(mode, currentList, isLoading));
    }

    public static final void access$launchRemoteSearch(SearchUsecase searchUsecase, SearchContext searchContext) {
        // The trace id is stored before the launch, so the callbacks that end the trace can find
        // it.
        searchUsecase.searchTraceId = ((AnalyticsLogger) Checks.getSafe(searchUsecase.analyticsLogger)).startTrace(null, 0L);
        ArrayListUtils.launch(searchUsecase.scope2, new SearchUsecase$launchRemoteSearch$1(searchUsecase, null), searchContext);
    }

    public final String getQueryString() {
        String text;
        CharSequence query = this.query;
        // Both a null query and a null toString result give an empty string.
        return (query == null || (text = query.toString()) == null) ? "" : text;
    }

    public final void updateParticipant(StatusViewer statusViewer) {
        ObservableValue items = this.allStatusItems;
        List pastItems = AbPropsFlags.getCurrentList(items);
        if (pastItems == null) {
            return;
        }
        // The list starts empty and the loop adds each row once, with the updated viewer's row
        // replaced.
        AbstractCollection updatedItems = CollectionUtils.newArrayList();
        for (StatusParticipantRow row : (List<StatusParticipantRow>) pastItems) {
            if (Checks.areEqual(row.participant.getJid(), statusViewer.getJid())) {
                // The new row keeps the old contact row, position, size and timestamp, with the
                // new viewer and a final flag of false.
                StatusParticipantRow newUserRow = new StatusParticipantRow(statusViewer, row.contactRow, row.position, row.size, row.timestamp, false);
                updatedItems.add(newUserRow);
            } else {
                updatedItems.add(row);
            }
        }
        // The whole list is replaced rather than edited in place. When no jid matches, a copy
        // equal to the old list is posted.
        items.postValue(updatedItems);
    }

    public final boolean hasQuery() {
        CharSequence query = this.query;
        // Blank text counts as no query.
        return (query == null || StringUtils.isBlank(query)) ? false : true;
    }

    @Override
    public void onFailure(SearchFailure failure) {
        // NetworkFailure maps to NETWORK_ERROR, ServerFailure maps to SERVER_ERROR, and any other
        // failure maps to UNKNOWN_ERROR. Loading is always reported as false.
        access$publishResults(this, failure instanceof NetworkFailure ? Constants.NETWORK_ERROR : failure instanceof ServerFailure ? Constants.SERVER_ERROR : Constants.UNKNOWN_ERROR, false);
        AnalyticsLogger.endTrace((AnalyticsLogger) this.analyticsLogger.get(), this.searchTraceId, (short) 3);
        this.searchTraceId = null;
    }

    @Override
    public void onCancelled(SearchFailure cancelledQuery, String errorMessage) {
    }

    @Override
    public void onSuccess(List results, String originalQuery) {
        Checks.checkNotNullParameter(results, 0);
        ObservableValue items = this.allStatusItems;
        // Only viewers with the guest role are listed
        ArrayList guests = CollectionUtils.newArrayList();
        for (Object element : results) {
            if (CollectionUtils.isSameValue(((StatusViewer) element).role, ViewerRole.GUEST)) {
                guests.add(element);
            }
        }
        AbstractCollection rows = CollectionUtils.newArrayList();
        for (StatusViewer viewer : (ArrayList<StatusViewer>) guests) {
            // Each guest's contact row is looked up by jid and supplies the position and size. The
            // timestamp comes from the viewer's lastSeen.
            ContactRow contactRow = this.statusContactMapper.getRow(viewer.getJid());
            rows.add(new StatusParticipantRow(viewer, contactRow, contactRow.position, contactRow.size, viewer.lastSeen, false));
        }
        // The posted list replaces all earlier rows, so a result with no guests empties the list.
        items.postValue(rows);
        // The trace is closed with code 2, as opposed to the 3 used by onFailure, and the id is
        // then cleared.
        AnalyticsLogger.endTrace((AnalyticsLogger) this.analyticsLogger.get(), this.searchTraceId, (short) 2);
        this.searchTraceId = null;
    }
}
