package X;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The country selector's rows, filtered by the query typed. Picking one hands its ISO code to the
 * sheet's caller (fragment result REQUEST_KEY, under SELECTED_COUNTRY_ISO) and closes the sheet.
 */
public class CountryListAdapter extends RecyclerAdapterBase<CountryListAdapter.Holder> {
    /**
     * These two keys are the contract with the sheet's caller, who listens on REQUEST_KEY and
     * reads RESULT_ISO. Renaming either breaks the hand-over.
     */
    public static final String REQUEST_KEY = "country_selector_request";
    public static final String RESULT_ISO = "SELECTED_COUNTRY_ISO";

    /** One country row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    public final Fragment sheet;
    /**
     * all holds every row and shown holds only those passing the query. query is kept so that new
     * rows get the same filter.
     */
    private List<CountryRow> all = new ArrayList<>();
    private List<CountryRow> shown = new ArrayList<>();
    private String query = "";

    public CountryListAdapter(Fragment sheet) {
        this.sheet = sheet;
    }

    /** Shows the rows (a list of CountryRow), filtered by the current query. */
    @SuppressWarnings("unchecked")
    public void setRows(List<?> rows) {
        // The rows are copied, so later changes to the caller's list do not reach the adapter. The
        // unchecked cast fails only when filter reads an element that is not a CountryRow.
        all = new ArrayList<>((List<CountryRow>) rows);
        // Re-applies the last query, so a search in progress survives a refresh of the rows.
        filter(query);
    }

    /** Keeps the rows whose name or code contains the query (any case). */
    public void filter(String text) {
        // A null query clears the filter, and surrounding spaces are ignored.
        query = text == null ? "" : text.trim();
        // Matching is on substrings of name or code, so "de" matches the code "DE" and also
        // "Sweden".
        String needle = query.toLowerCase(Locale.ROOT);
        List<CountryRow> kept = new ArrayList<>();
        for (CountryRow row : all) {
            if (needle.isEmpty() || row.name.toLowerCase(Locale.ROOT).contains(needle) || row.iso.toLowerCase(Locale.ROOT).contains(needle)) {
                kept.add(row);
            }
        }
        shown = kept;
        // Registered observers receive this as onChanged, which is what CountryAdapterObserver
        // listens for.
        notifyDataSetChanged();
    }

    public CountryRow getRow(int position) {
        // The position indexes the filtered rows, not all rows, and an out-of-range position
        // throws.
        return shown.get(position);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 16 dp in pixels: at density 2.0 that is 32 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // RecyclerView children need RecyclerView.LayoutParams. Full width makes the whole row
        // clickable.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountryRow row = shown.get(position);
        holder.name.setText(row.name);
        // The listener captures this bind's row, so a recycled holder picks the country it shows
        // now.
        holder.name.setOnClickListener(v -> select(row));
    }

    /** Hands the country to the sheet's caller and closes the sheet. */
    public void select(CountryRow row) {
        Bundle result = new Bundle();
        result.putString(RESULT_ISO, row.iso);
        sheet.getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        // Only a DialogFragment sheet closes itself. Any other fragment stays shown after the
        // result is set.
        if (sheet instanceof DialogFragment) {
            ((DialogFragment) sheet).dismiss();
        }
    }
}
