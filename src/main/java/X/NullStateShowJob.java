package X;

import java.util.Map;

/** The fields of a null-state-shown event: the AI suggestion and filter counts. */
public final class NullStateShowJob implements GlobalSearchUserJourneyEventBuilder.Fields {
    private final long aiSuggestionCount;
    private final long filterCount;

    public NullStateShowJob(long aiSuggestionCount, long filterCount) {
        this.aiSuggestionCount = aiSuggestionCount;
        this.filterCount = filterCount;
    }

    @Override
    public void fill(Map<String, Object> event) {
        // Same keys and Long boxing as the counts NullStateItemClickJob writes. Zero counts are
        // written too.
        event.put("ai_suggestion_count", aiSuggestionCount);
        event.put("filter_count", filterCount);
    }
}
