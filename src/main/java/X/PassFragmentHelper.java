package X;

import com.lanvedor.consent.AgeRemediationPassFragment;
import com.lanvedor.contextualagecollection.ContextualAgeRemediationPassFragment;
import com.lanvedor.contextualagecollection.ContextualAgeRemediationPassFragmentOnClickClosure;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runs the continue action of an age-remediation pass screen: the screen's own submit closure
 * (the verified age goes to its repository), then the flow's screen is closed.
 */
public class PassFragmentHelper {
    public PassFragmentHelper() {
    }

    /** Starts the pass screen's submit; the screen's activity finishes once it has succeeded. */
    public Job onContinue(AgeRemediationPassFragment fragment) {
        kotlin.jvm.functions.Function2 submit;
        // Only the contextual pass screen has a continue action; any other subclass fails before
        // anything is launched.
        if (fragment instanceof ContextualAgeRemediationPassFragment) {
            submit = new ContextualAgeRemediationPassFragmentOnClickClosure((ContextualAgeRemediationPassFragment) fragment, null);
        } else {
            throw new IllegalArgumentException("No continue action for " + fragment.getClass().getName());
        }
        // This is a new main-dispatcher scope, not bound to the fragment's lifecycle.
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainDispatchers.dispatcher);
        Job job = Preconditions2.launch(submit, scope);
        job.unwrap().invokeOnCompletion(cause -> {
            // Finish only on success and while the fragment is still attached. Failure or
            // cancellation leaves the screen open.
            if (cause == null && fragment.getActivity() != null) {
                fragment.requireActivity().finish();
            }
            return kotlin.Unit.INSTANCE;
        });
        return job;
    }
}
