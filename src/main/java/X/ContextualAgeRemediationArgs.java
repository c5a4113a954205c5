package X;

/** The arguments of the contextual age remediation view model. */
public class ContextualAgeRemediationArgs extends ContextualAgeArgs {
    /**
     * This is the same as the default ContextualAgeArgs, using the background dispatcher.
     */
    public ContextualAgeRemediationArgs() {
    }
}
