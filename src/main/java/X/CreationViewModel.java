package X;

/** The AI creation flow's screen-wide state, shared by its steps: the error the host shows. */
public class CreationViewModel extends androidx.lifecycle.ViewModel {
    /** Whether a step failed to get what it needed and the host should show the error; false at first. */
    public final MutableStateFlow2 showError = new MutableStateFlow2(Boolean.FALSE);
}
