package X;

/** A side effect that asks the screen to show an error message (a string resource). */
public class ErrorSideEffect {
    public final int messageResId;

    public ErrorSideEffect(int messageResId) {
        // Stored as given; 0 is not rejected here.
        this.messageResId = messageResId;
    }
}
