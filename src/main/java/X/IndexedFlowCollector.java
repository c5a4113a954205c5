package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector that acts on its owner, told apart by index (the compiler's shared lambda
 * class): 34, the Imagine Me onboarding's last screen showing an outcome (the finishing screen
 * when complete, the error dialog when it failed).
 */
public class IndexedFlowCollector implements FlowCollector<Object> {
    public final Object owner;
    public final int index;

    public IndexedFlowCollector(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static IndexedFlowCollector create(Object owner, int index) {
        return new IndexedFlowCollector(owner, index);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Only index 34 has an action. Any other index throws at the first emitted value, not when
        // the collector is created.
        if (index != 34) {
            throw new IllegalStateException("no flow action " + index + " for " + owner.getClass().getName());
        }
        // The Imagine Me onboarding's last screen: its root view holds the outcome's screen.
        androidx.fragment.app.Fragment screen = (androidx.fragment.app.Fragment) owner;
        android.view.View root = screen.getView();
        // Without a root view (not yet created, or already destroyed), COMPLETE is dropped, while
        // ERROR still shows its dialog.
        if (value == ImagineMeViewModel.UiEvent.COMPLETE && root != null) {
            screen.getChildFragmentManager().beginTransaction()
                    .replace(root.getId(), new com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingFinishingFragment())
                    .commit();
        } else if (value == ImagineMeViewModel.UiEvent.ERROR) {
            com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingErrorDialogFragment dialog = new com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingErrorDialogFragment();
            // Shown over the camera, "try again" goes back to it.
            if (screen.getParentFragment() instanceof com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingCameraFragment) {
                dialog.cameraFragment = (com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingCameraFragment) screen.getParentFragment();
            }
            dialog.show(screen.getChildFragmentManager(), com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingCameraFragment.ERROR_DIALOG_TAG);
        }
        // Any other value is ignored. The collector always returns Unit and never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
