package X;

import androidx.lifecycle.ViewModel;

/** The composer screen's shared state that its pages' title bars show: the paint state and the title. */
public class ComposerViewModel extends ViewModel {
    /**
     * Starts null: there is no paint state until setPaintState runs.
     */
    public final MutableStateFlow2 eventFlow = new MutableStateFlow2(null);
    public final MutableStateFlow2 titleFlow = new MutableStateFlow2("");

    public void setPaintState(ComposerEvent event) {
        eventFlow.setValue(event);
    }

    public void setTitle(CharSequence title) {
        // Null becomes "", so titleFlow never holds null.
        titleFlow.setValue(title == null ? "" : title.toString());
    }
}
