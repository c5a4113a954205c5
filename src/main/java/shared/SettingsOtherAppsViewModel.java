package shared;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The "other apps" settings: whether sharing with the Pixel contacts app ("pixel besties") is on,
 * as the row shows it; a tap on the row flips it.
 */
public class SettingsOtherAppsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>(Boolean.FALSE);

    public SettingsOtherAppsViewModel() {
    }

    public void toggle() {
        // A null value counts as off, so toggling from null turns it on. setValue must run on the
        // main thread.
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
    }
}
