package common;

import androidx.lifecycle.MutableLiveData;

/**
 * A task's state as observable data: true once the task has finished and the user may go on.
 */
public class TrayEventSourceBase implements TrayEventSource {
    /**
     * Typed as Object, so observers must cast the Boolean.
     */
    public final MutableLiveData<Object> state = new MutableLiveData<>(Boolean.FALSE);

    /** Marks the task finished; observers on the main thread see it. */
    public void markFinished() {
        // postValue works from any thread; quick successive posts deliver only the last value.
        state.postValue(Boolean.TRUE);
    }
}
