package X;

/** Hands a creation step's failure to the creation flow's view model. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /**
     * getValue makes the view model if it doesn't exist yet, then its showError is set to true.
     */
    public static void handle(ViewModelLazy creationViewModel) {
        ((CreationViewModel) creationViewModel.getValue()).showError.setValue(Boolean.TRUE);
    }
}
