package app.payments.transactiondetails;

import android.widget.SearchView;

/** Listens to a search box's query: each change and each submit. */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {
}
