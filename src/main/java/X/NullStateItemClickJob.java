/*
 * Holds the values of one tapped null-state item and writes them into a journey event's field map
 * under fixed snake_case keys when fill is called.
 */
package X;

import java.util.Map;

/** The fields of a tapped null-state item: its type, criteria, filter and rank, and both counts. */
public final class NullStateItemClickJob implements GlobalSearchUserJourneyEventBuilder.Fields {
    /**
     * The three types are boxed and may be null; fill puts them into the event as they are.
     */
    private final Integer itemType;
    private final Integer criteriaType;
    private final Integer filterType;
    private final long selectedItemRank;
    private final long aiSuggestionCount;
    private final long filterCount;

    public NullStateItemClickJob(Integer itemType, Integer criteriaType, Integer filterType, long selectedItemRank, long aiSuggestionCount, long filterCount) {
        this.itemType = itemType;
        this.criteriaType = criteriaType;
        this.filterType = filterType;
        this.selectedItemRank = selectedItemRank;
        this.aiSuggestionCount = aiSuggestionCount;
        this.filterCount = filterCount;
    }

    @Override
    public void fill(Map<String, Object> event) {
        event.put("item_type", itemType);
        event.put("criteria_type", criteriaType);
        event.put("filter_type", filterType);
        // The rank and both counts are longs and go into the map boxed as Long.
        event.put("selected_item_rank", selectedItemRank);
        event.put("ai_suggestion_count", aiSuggestionCount);
        event.put("filter_count", filterCount);
    }
}
