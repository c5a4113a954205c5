package X;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncAiSuggestionCountClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncFilterCountClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderNullStateItemClickClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderNullStateShowNewAsyncJobClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderResultItemClickClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderResultPageShowClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderTypeaheadItemClickClosure;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds and logs the global search's user-journey events (null state, typeahead, result page and
 * their item clicks), each once the AI suggestion and filter counts are known or have timed out.
 */
public class GlobalSearchUserJourneyEventBuilder {

    /** The counts the events carry; null until the search screen reports them. */
    public static final class SearchFlows {
        /**
         * Both start at null, so a count that has not been reported is null rather than 0.
         */
        public final MutableStateFlow<Long> aiSuggestionFlow = StateFlowKt.MutableStateFlow(null);
        public final MutableStateFlow<Long> filterCountFlow = StateFlowKt.MutableStateFlow(null);
    }

    /** One event's own fields, filled in when the event is logged. */
    public interface Fields {
        void fill(Map<String, Object> event);
    }

    public final SearchFlows searchFlows = new SearchFlows();
    private final AnalyticsLogger logger;
    private final kotlinx.coroutines.CoroutineScope scope;
    /** The query typed so far ("" on the null state). */
    public volatile String query = "";
    /** The job logging the last event. */
    public volatile kotlinx.coroutines.Job asyncJob;

    /**
     * Every coroutine this builder starts runs in scope, so cancelling scope stops logging that is
     * still pending.
     */
    public GlobalSearchUserJourneyEventBuilder(AnalyticsLogger logger, kotlinx.coroutines.CoroutineScope scope) {
        this.logger = logger;
        this.scope = scope;
    }

    /** The AI suggestion count and the filter count, each awaited in the builder's scope. */
    public static NameValuePair<SuspendValue, SuspendValue> getCountFlows(GlobalSearchUserJourneyEventBuilder builder) {
        // Both asyncs start at once and run concurrently; the first of the pair is the AI
        // suggestion count.
        return NameValuePair.of(
                builder.startAsync(new GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncAiSuggestionCountClosure(builder, null)),
                builder.startAsync(new GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncFilterCountClosure(builder, null)));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private SuspendValue startAsync(Function2 block) {
        // CoroutineStart.DEFAULT schedules the block at once; EmptyCoroutineContext keeps the
        // scope's dispatcher and job.
        return new SuspendValue(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }

    /** Logs the event {@code action} with the fields of {@code fields} and returns the job doing it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job startAsyncJob(GlobalSearchUserJourneyEventBuilder builder, Fields fields, int action) {
        // The lambda ignores its scope and continuation and logs without suspending, then returns
        // Unit.
        Function2 block = (Function2<Object, Object, Object>) (scope, continuation) -> builder.log(fields, action);
        // The job is returned so that a caller can cancel logging that has not run yet.
        return BuildersKt.launch(builder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private kotlin.Unit log(Fields fields, int action) {
        // LinkedHashMap keeps the fields in the order fill puts them, and the event name lists
        // them in that order.
        Map<String, Object> event = new LinkedHashMap<>();
        fields.fill(event);
        // E.g. fill putting query "cat", then rank 2, gives "global_search_user_journey
        // {query=cat, rank=2}".
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("global_search_user_journey " + event);
        analyticsEvent.eventType = action;
        // Every event is marked as a search event, whatever the action.
        analyticsEvent.isSearch = Boolean.TRUE;
        logger.logEvent(analyticsEvent);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The job is not kept, so these events can only be cancelled together with scope.
     */
    private void start(Function2<Object, Object, Object> closure) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closure);
    }

    /** The search screen opened on its null state (recent and suggested items). */
    public void onNullStateShow() {
        // Set before start, so whatever the launched coroutine reads from query is already this
        // value.
        query = "";
        start(new GlobalSearchUserJourneyEventBuilderNullStateShowNewAsyncJobClosure(this, null));
    }

    /** An item of the null state was tapped. */
    public void onNullStateItemClick(Integer itemType, Integer criteriaType, Integer filterType, long selectedItemRank) {
        // The three Integer arguments may be null, unlike the int item types of the other clicks.
        start(new GlobalSearchUserJourneyEventBuilderNullStateItemClickClosure(this, itemType, criteriaType, filterType, null, selectedItemRank));
    }

    /** Typeahead results were shown for {@code typedQuery}. */
    public void onTypeaheadShow(String typedQuery) {
        // A null query is stored as "", the same as on the null state.
        query = typedQuery == null ? "" : typedQuery;
        start(new GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure(this, null));
    }

    /** A typeahead result was tapped. */
    public void onTypeaheadItemClick(int itemType, long selectedItemRank) {
        // Leaves query as the last show call set it.
        start(new GlobalSearchUserJourneyEventBuilderTypeaheadItemClickClosure(this, null, itemType, selectedItemRank));
    }

    /** The full result page was shown for {@code submittedQuery}. */
    public void onResultPageShow(String submittedQuery) {
        // A null query is stored as "", the same as on the null state.
        query = submittedQuery == null ? "" : submittedQuery;
        start(new GlobalSearchUserJourneyEventBuilderResultPageShowClosure(this, null));
    }

    /** A result of the result page was tapped. */
    public void onResultItemClick(int itemType, long selectedItemRank) {
        // Leaves query as the last show call set it.
        start(new GlobalSearchUserJourneyEventBuilderResultItemClickClosure(this, null, itemType, selectedItemRank));
    }
}
