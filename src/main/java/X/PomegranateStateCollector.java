/*
 * Applies each emitted value to the fragment's parent link view: Boolean.FALSE hides it, and any
 * other value, null included, shows it.
 */
package X;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

/** Shows the Pomegranate screen's link only while a consent link may be sent (index 33). */
public class PomegranateStateCollector implements FlowCollector {
    public final Fragment fragment;
    public final int index;

    public PomegranateStateCollector(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static PomegranateStateCollector create(Fragment fragment, int index) {
        return new PomegranateStateCollector(fragment, index);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Before the fragment's view exists or after it is destroyed, getView is null and the
        // emission changes nothing.
        View root = fragment.getView();
        View link = root == null ? null : root.findViewById(R.id.pancake_parental_link);
        if (link != null) {
            link.setVisibility(Boolean.FALSE.equals(value) ? View.GONE : View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
