/*
 * Feeds each observed value, a list of country rows, to the country list's adapter, which copies
 * the rows and filters them again by the query typed so far.
 */
package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.List;

/** Puts each new list of country rows into the country selector's list. */
public class CountryListObserver implements Observer<Object> {
    public final Fragment sheet;

    public CountryListObserver(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onChanged(Object rows) {
        View root = sheet.getView();
        // Without a view or a CountryListAdapter, the rows are dropped.
        RecyclerView list = root == null ? null : root.findViewById(R.id.country_list);
        if (list != null && list.getAdapter() instanceof CountryListAdapter) {
            ((CountryListAdapter) list.getAdapter()).setRows((List<?>) rows);
        }
    }
}
