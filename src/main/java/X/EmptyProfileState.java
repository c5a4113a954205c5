package X;

/** The "Imagine me" profile step when no profile is known: only whether the screen offers to make one. */
public class EmptyProfileState extends ProfileState {
    public EmptyProfileState(boolean showCreatePrompt) {
        // The three leading profile values are null, since there is no profile.
        super(null, null, null, showCreatePrompt);
    }
}
