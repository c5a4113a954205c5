package com.lanvedor.status.updates.viewmodels;

import X.AnalyticsLogger;
import X.ArrayListUtils;
import X.ChatJid;
import X.CoroutineLauncher;
import X.ErrorSideEffect;
import X.Jid;
import X.LazyProvider;
import X.ListItem;
import X.LiveDataUtils;
import X.LiveValue;
import X.MeManager;
import X.MembershipFlow;
import X.MutableStateFlow2;
import X.MyStatusInput;
import X.MyStatusState;
import X.MyStatusStateMapperProvider;
import X.NewsletterFilterState;
import X.NewsletterInfo;
import X.NewsletterList;
import X.Provider;
import X.RecentSearchItem;
import X.RecommendedNewsletters;
import X.ServiceRegistry;
import X.SideEffectChannel;
import X.SideEffectQueue;
import X.StatusBase;
import X.StatusMessage;
import X.StatusStore;
import X.UpdatesState;
import X.UpdatesTabOpenEvent;
import X.ViewModelScopes;
import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The updates tab's view model: the "my status" row, the status and channel lists, the status
 * search with its recent searches, and the tab-open report. Its work runs in the closures of this
 * package, launched in the view model's scope.
 */
public class UpdatesViewModel extends ViewModel implements CoroutineLauncher.Target {
    /** Analytics logger service id. */
    private static final int ANALYTICS_LOGGER = 67742;
    /** Status store service id. */
    private static final int STATUS_STORE = 33332;

    public final LazyProvider recentSearchItemsManager = LazyProvider.of((Provider<?>) RecentSearchItemsManager::new);
    /** The view model whose scope runs the follow-up jobs. */
    public final ViewModel eventHandler = this;
    public final kotlin.Lazy sideEffectChannel = LazyKt.lazy(() -> new SideEffectChannel(new SideEffectQueue(16)));
    public final kotlin.Lazy membershipFlow = LazyKt.lazy(MembershipFlow::new);
    /** The "my status" row. */
    public final LiveValue updatesChannel = new MutableStateFlow2(null);
    public final MyStatusStateMapperProvider myStatusStateMapperProvider = new MyStatusStateMapperProvider();
    public final MyStatusSource myStatusInput = new MyStatusSource();
    public final Provider<NewsletterList> newsletterListProvider = NewsletterList::new;
    public final LiveValue newsletterFilterState = new MutableStateFlow2(new NewsletterFilterState(""));
    public NewsletterList newsletterList;
    public final kotlin.Lazy recommendedNewsletters = LazyKt.lazy(RecommendedNewsletters::new);
    /** The recent searches shown while the search query is empty. */
    public final kotlin.Lazy searchNullStateChannel = LazyKt.lazy(() -> new MutableStateFlow2(Collections.emptyList()));
    /** The status rows (ContactListItem). */
    public final LiveDataUtils.Refreshable statusItemsData = new LiveDataUtils.Refreshable(new ArrayList<>());
    /** The suggested rows (ListItem); null until loaded. */
    public final LiveDataUtils.Refreshable suggestedItemsData = new LiveDataUtils.Refreshable(null);
    public final LiveDataUtils.Refreshable searchStateData = new LiveDataUtils.Refreshable(new UpdatesState(false, Collections.emptyList()));
    public final LiveDataUtils.Refreshable tabStateData = new LiveDataUtils.Refreshable(null);
    private final SearchState searchState = new SearchState();
    /** The token of the tab visit still waiting for its open report; null once reported. */
    private String pendingTabOpenToken;

    /** The status search's current query. */
    public static final class SearchState {
        /**
         * Never null: setSearchQuery stores "" in place of null.
         */
        private CharSequence query = "";

        public CharSequence getQuery() {
            return query;
        }
    }

    /** The user's own statuses, as the "my status" row reads them. */
    public static final class MyStatusSource {
        public MyStatusInput getMyStatusInput() {
            // Without an own jid, the row reads as having no status.
            Jid me = ArrayListUtils.appService(MeManager.class).meJid;
            StatusBase latest = me == null ? null : ((StatusStore) ServiceRegistry.get(STATUS_STORE)).getLatestMessage(me);
            // With no latest status the input is (0, 0). A latest status stamped t gives (1, t).
            return latest == null ? new MyStatusInput(0, 0L) : new MyStatusInput(1, latest.timestamp);
        }
    }

    public SearchState getSearchState() {
        return searchState;
    }

    /** Sets the search text. */
    public void setSearchQuery(CharSequence query) {
        // Maps null to "" so getQuery never returns null.
        searchState.query = query == null ? "" : query;
    }

    public static List getStatusItems(UpdatesViewModel model) {
        List items = (List) model.statusItemsData.getValue();
        // A null list is read as empty, so callers can iterate without a check.
        return items == null ? Collections.emptyList() : items;
    }

    /** True when one of the listed contacts has a status the user has not seen. */
    public static boolean hasUnseenStatus(UpdatesViewModel model) {
        StatusStore store = (StatusStore) ServiceRegistry.get(STATUS_STORE);
        for (Object item : getStatusItems(model)) {
            ListItem row = (ListItem) item;
            // Rows without a contact are passed over.
            StatusBase latest = row.contact == null ? null : store.getLatestMessage(row.contact.jid);
            // Only a StatusMessage with an unread count above zero counts. The loop stops at the
            // first one found.
            if (latest instanceof StatusMessage && ((StatusMessage) latest).unreadCount > 0) {
                return true;
            }
        }
        return false;
    }

    public static void handleMyStatusState(MyStatusState state, UpdatesViewModel model) {
        model.updatesChannel.setValue(state);
    }

    public static void onRecentSearchesChanged(UpdatesViewModel model) {
        model.refreshSearchNullState();
    }

    /** Reports the tab-open event with the number of status rows shown. */
    public static void reportUpdatesTabOpenedEvent(UpdatesTabOpenEvent event, UpdatesViewModel model, List items) {
        // A null list is reported as 0 statuses.
        event.statusCount = items == null ? 0 : items.size();
        ((AnalyticsLogger) ServiceRegistry.get(ANALYTICS_LOGGER)).track(event);
    }

    /** Waits delay ms, then reports the tab opening of the visit token unless it was reported meanwhile. */
    public static Object reportTabOpenEventAfterDelay(UpdatesViewModel model, String token, Continuation continuation, long delay) {
        // Runs the report when the delay resumes normally. On a failure, such as cancellation, the
        // failure is passed on and nothing is reported.
        Continuation afterDelay = new Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof kotlin.Result.Failure)) {
                    model.reportTabOpenEvent(token);
                }
                // The caller receives Unit on success, the same value the direct path returns.
                continuation.resumeWith(result instanceof kotlin.Result.Failure ? result : kotlin.Unit.INSTANCE);
            }
        };
        Object result = DelayKt.delay(delay, afterDelay);
        // When suspended, the report happens in resumeWith. Otherwise the delay has already
        // completed and the report is made here.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        model.reportTabOpenEvent(token);
        return kotlin.Unit.INSTANCE;
    }

    private void reportTabOpenEvent(String token) {
        // Only the visit still pending is reported. A newer tryReportTabOpenEvent or an
        // onTabClosed changes the token, so an older delayed call does nothing. Clearing the token
        // first means each visit is reported at most once.
        if (token != null && token.equals(pendingTabOpenToken)) {
            pendingTabOpenToken = null;
            // The rows are copied now, so the count is the list as it was at report time, not when
            // the job runs.
            launch(new UpdatesViewModelReportUpdatesTabOpenedClosure3(new UpdatesTabOpenEvent(token), this,
                    new ArrayList(getStatusItems(this)), null));
        }
    }

    private void launch(Function2 block) {
        CoroutineLauncher.launch(ViewModelScopes.of(this), block);
    }

    /** Job 44 follows clearing the recent searches, 45 removing one: both show the list anew. */
    @Override
    public Function2 job(int index) {
        // 44 and 45 share one refresh closure.
        switch (index) {
            case 44:
            case 45:
                return new UpdatesViewModelRefreshSearchNullStateClosure2(this, null);
            default:
                // Any other index is a caller error.
                throw new IllegalArgumentException("no job " + index);
        }
    }

    /** The tab was opened (visit token): reports it after delay ms. */
    public void tryReportTabOpenEvent(String token, long delay) {
        // Set before launching, so the delayed report finds its own token. A later call replaces
        // the token, and the earlier report then does nothing.
        pendingTabOpenToken = token;
        launch(new UpdatesViewModelTryReportTabOpenEventClosure2(this, token, null, delay));
    }

    /** The tab was left before its report: the visit is not reported. */
    public void onTabClosed() {
        // A report still waiting then finds no token and sends nothing.
        pendingTabOpenToken = null;
    }

    public void initLiveData() {
        launch(new UpdatesViewModelInitLiveDataClosure2(this, null));
    }

    public void refreshMyStatusState() {
        launch(new UpdatesViewModelRefreshMyStatusStateClosure2(this, null));
    }

    public void refreshStatusList(MyStatusState state) {
        launch(new UpdatesViewModelRefreshStatusListClosure2(state, this, null));
    }

    public void refreshNewsletterList() {
        launch(new UpdatesViewModelRefreshNewsletterListClosure1x2(this, null));
    }

    public void refreshRecommendedNewsletters() {
        launch(new UpdatesViewModelRefreshRecommendedNewslettersClosure2(this, null));
    }

    public void refreshSearchNullState() {
        launch(new UpdatesViewModelRefreshSearchNullStateClosure2(this, null));
    }

    public void maybeAddSearchQueryToStore() {
        launch(new UpdatesViewModelMaybeAddSearchQueryToStoreClosure(this, null));
    }

    public void addStatusToRecentSearch(ChatJid jid) {
        launch(new UpdatesViewModelAddStatusToRecentSearchClosure(jid, this, null));
    }

    public void addNewsletterToRecentSearch(NewsletterInfo newsletter) {
        launch(new UpdatesViewModelAddNewsletterToRecentSearchClosure(newsletter, this, null));
    }

    public void removeRecentSearchItem(RecentSearchItem item) {
        launch(new UpdatesViewModelRemoveRecentSearchItemClosure(item, this, null));
    }

    public void clearAllRecentSearches() {
        launch(new UpdatesViewModelClearAllRecentSearchesClosure(this, null));
    }

    public void handleUpdateMembershipStateError(ErrorSideEffect error) {
        launch(new UpdatesViewModelHandleUpdateMembershipStateErrorClosure(error, this, null));
    }
}
