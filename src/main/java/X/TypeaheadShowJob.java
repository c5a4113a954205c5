package X;

/** The fields of a typeahead-shown event: the same as a result page's. */
public final class TypeaheadShowJob extends ResultPageShowJob {
    public TypeaheadShowJob(GlobalSearchUserJourneyEventBuilder builder, long filterCount) {
        // Adds nothing: every field is filled as for a result-page show.
        super(builder, filterCount);
    }
}
