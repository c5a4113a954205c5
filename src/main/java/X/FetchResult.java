package X;

/** The outcome of a fetch: a FetchSuccess carries the value; a plain FetchResult is a failure. */
public class FetchResult {
}
