package X;

import java.util.Map;

/** The fields of a result-page-shown event: the query's length and the filter count. */
public class ResultPageShowJob implements GlobalSearchUserJourneyEventBuilder.Fields {
    private final int queryLength;
    private final long filterCount;

    public ResultPageShowJob(GlobalSearchUserJourneyEventBuilder builder, long filterCount) {
        // Only the length is recorded, taken at construction.
        this.queryLength = builder.query.length();
        this.filterCount = filterCount;
    }

    @Override
    public void fill(Map<String, Object> event) {
        // These keys match ResultItemClickJob's, so both events name these fields alike.
        event.put("query_length", queryLength);
        event.put("filter_count", filterCount);
    }
}
