package X;

/** Tells whether the user has made their "Imagine me" profile. */
public final class CreationStatusService {
    /** Where the answer is read from. */
    public interface StatusSource {
        /** True when made, false when not, null when unknown. */
        Boolean isCreated();
    }

    public final StatusSource statusSource;

    public CreationStatusService(StatusSource statusSource) {
        // The source is kept as given. Its null answer means unknown, not false.
        this.statusSource = statusSource;
    }
}
