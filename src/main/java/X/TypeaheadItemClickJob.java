package X;

/** The fields of a tapped typeahead item: the same as a result-page item's. */
public final class TypeaheadItemClickJob extends ResultItemClickJob {
    public TypeaheadItemClickJob(GlobalSearchUserJourneyEventBuilder builder, int itemType, long selectedItemRank, long filterCount) {
        // Adds nothing: every field is filled as for a result-page item click.
        super(builder, itemType, selectedItemRank, filterCount);
    }
}
