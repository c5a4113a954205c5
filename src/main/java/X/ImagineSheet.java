package X;

/**
 * The imagine sheet, where the user asks for a gen-AI background: showing it starts the request
 * (its onboarding action runs); the request stays open until the sheet submits it (the callback
 * runs) or it is dismissed.
 */
public class ImagineSheet {
    private Runnable openRequest;

    /** Opens the sheet over the activity for the prompt (null: the user types one). */
    public void showBottomSheet(ActivityBase activity, Object prompt, Runnable onboardingAction, Runnable onSubmitted) {
        // The onboarding action runs before the callback is stored, so if it throws, no request is
        // left open.
        onboardingAction.run();
        openRequest = onSubmitted;
    }

    /** The user submitted the sheet: the open request runs. */
    public void submit() {
        Runnable request = openRequest;
        // The request is cleared before it runs, so a second submit does nothing.
        openRequest = null;
        if (request != null) {
            request.run();
        }
    }

    /** The sheet was dismissed: the open request is dropped. */
    public void dismiss() {
        openRequest = null;
    }
}
