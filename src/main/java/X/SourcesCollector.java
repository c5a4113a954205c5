/*
 * Takes each list a flow emits and passes it to the adapter of the fragment's sources
 * RecyclerView; an emission is dropped when the view, the list or a matching adapter is absent.
 */
package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.List;

/** Shows each sources list the view model publishes in the fragment's list (index 46). */
public class SourcesCollector implements FlowCollector {
    public final Fragment fragment;
    public final int index;

    public SourcesCollector(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static SourcesCollector create(Fragment fragment, int index) {
        return new SourcesCollector(fragment, index);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        View root = fragment.getView();
        // The fragment's view is null before onCreateView and after onDestroyView, so the lookup
        // is guarded.
        RecyclerView list = root == null ? null : root.findViewById(R.id.link_sources_recycler_view);
        if (list != null && list.getAdapter() instanceof SearchSourcesAdapter) {
            ((SearchSourcesAdapter) list.getAdapter()).submit((List<?>) value);
        }
        // Returns Unit at once without waiting on submit, so this collector never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
