package X;

/** The AI home fetch service's state: the latest home state it produced, and its last data or error. */
public class FetchState {
    /** The latest fetched home state (a {@link HomeUiState}), null before the first fetch. */
    public final MutableStateFlow flow = new MutableStateFlow2(null);
    /** The data of the last successful fetch, or null. */
    public volatile HomeData data;
    /** The error of the last failed fetch, or null. */
    public volatile Throwable error;
}
