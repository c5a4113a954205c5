package X;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** The profile links a contact info screen shows: follows each source added to it. */
public class ProfileLinkLiveData extends MutableLiveData<Object> {
    /** Follows the source: each of its values becomes this one's value (main thread). */
    public void addSource(LiveData<?> source) {
        // observeForever must be called on the main thread, and setValue must be too.
        source.observeForever(value -> setValue(value));
    }
}
