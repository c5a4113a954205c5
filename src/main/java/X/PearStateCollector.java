package X;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

/**
 * Shows a consent state on a parental-consent screen (index 7): while the parent is asked the
 * link is disabled; a final answer or a dismissal closes the screen.
 */
public class PearStateCollector implements FlowCollector {
    public final Fragment fragment;
    public final int index;

    public PearStateCollector(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        View root = fragment.getView();
        // Emissions that arrive with no view, or that are not a ConsentStatus, are ignored.
        if (root != null && value instanceof ConsentStatus) {
            View link = root.findViewById(R.id.pancake_parental_link);
            if (link != null) {
                // The link is disabled only while PENDING; every other status enables it.
                link.setEnabled(value != ConsentStatus.PENDING);
            }
            boolean finished = value == ConsentStatus.DISMISSED || value instanceof ConsentApproved
                    || value instanceof ConsentDeclined;
            // Committing after the state is saved would throw, so a finished state then leaves the
            // screen in place.
            if (finished && fragment.isAdded() && !fragment.getParentFragmentManager().isStateSaved()) {
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
