package X;

/** A data repository that can say whether its data is ready to be shown. */
public interface Repository {
    /** Whether the repository holds data to show. */
    boolean isReady();
}
