package X;

/** A view model or screen that receives the outcome of a request it started. */
public interface ResultListener {
}
