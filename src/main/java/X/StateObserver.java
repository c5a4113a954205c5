package X;

/** Observes a state's changes: AndroidX's LiveData Observer under the program's name. */
public interface StateObserver extends androidx.lifecycle.Observer<Object> {
}
