/*
 * Keeps the country selector's no-results view and list in step with its adapter: each full
 * change, insertion or removal reruns onChanged, which shows one of the two and hides the other
 * according to the item count.
 */
package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

/** Shows the country selector's "no results" view while its list is empty, and the list otherwise. */
public class CountryAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final Fragment sheet;

    public CountryAdapterObserver(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onChanged() {
        View root = sheet.getView();
        // The sheet has no view before it is created or after it is destroyed, and the callback
        // then does nothing.
        if (root == null) {
            return;
        }
        RecyclerView list = root.findViewById(R.id.country_list);
        View noResults = root.findViewById(R.id.country_no_results_view);
        // A missing list or adapter counts as empty.
        boolean empty = list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
        if (noResults != null) {
            noResults.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (list != null) {
            list.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
