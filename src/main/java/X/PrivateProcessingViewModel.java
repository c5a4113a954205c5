package X;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The private-processing setting's state: whether it is on (read from and written to the
 * PrivateProcessingManager) and one event per change the user makes.
 */
public class PrivateProcessingViewModel extends AndroidViewModel {
    /** A LiveData whose current value can be read by name. */
    public static final class State<T> extends MutableLiveData<T> {
        State(T value) {
            super(value);
        }

        /**
         * No value at first, so observers get nothing until the first change.
         */
        State() {
        }

        public T getCurrentValue() {
            // Null before any value is set.
            return getValue();
        }
    }

    public final PrivateProcessingManager manager;

    /** Whether private processing is on. */
    public final State<Boolean> processingEnabled;

    /** The value the user last switched the setting to (one event per change). */
    public final State<Boolean> toggleEvents = new State<>();

    public PrivateProcessingViewModel(Application application) {
        super(application);
        this.manager = (PrivateProcessingManager) AppComponentAccessor.getAppComponent(application).privateProcessingManagerProvider.get();
        // Starts from the saved choice, so a new screen shows what is stored.
        this.processingEnabled = new State<>(manager.isEnabled());
    }

    /** The user turned the setting on or off: it is saved, and the change is announced. */
    public void setProcessingEnabled(boolean enabled) {
        // The same value as now does nothing: no save and no event.
        if (Boolean.valueOf(enabled).equals(processingEnabled.getValue())) {
            return;
        }
        // Saved first, then the state and the event; setValue must run on the main thread.
        manager.setEnabled(enabled);
        processingEnabled.setValue(enabled);
        // LiveData gives its last value to a newly active observer, so the latest event is seen
        // again then.
        toggleEvents.setValue(enabled);
    }
}
