package X;

import java.util.Map;

/** The fields of a tapped result-page item: the query's length, the item's type and rank, the filter count. */
public class ResultItemClickJob implements GlobalSearchUserJourneyEventBuilder.Fields {
    private final int queryLength;
    private final int itemType;
    private final long selectedItemRank;
    private final long filterCount;

    public ResultItemClickJob(GlobalSearchUserJourneyEventBuilder builder, int itemType, long selectedItemRank, long filterCount) {
        // Only the query's length is kept, taken now; later changes to the builder's query do not
        // alter it.
        this.queryLength = builder.query.length();
        this.itemType = itemType;
        this.selectedItemRank = selectedItemRank;
        this.filterCount = filterCount;
    }

    @Override
    public void fill(Map<String, Object> event) {
        // These keys are the event's field names; renaming one changes what the event carries.
        event.put("query_length", queryLength);
        event.put("item_type", itemType);
        event.put("selected_item_rank", selectedItemRank);
        event.put("filter_count", filterCount);
    }
}
