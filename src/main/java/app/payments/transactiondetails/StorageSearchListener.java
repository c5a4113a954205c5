/*
 * Reapplies the storage list search on each query change or submit. It stores the text, builds a
 * new filter from it with SearchUtils and refreshes the activity's items with no inserted indices.
 */
package app.payments.transactiondetails;

import com.pelnerio.StorageUsageActivity;

public class StorageSearchListener implements SearchQueryListener {
	public final StorageUsageActivity activity;

	public StorageSearchListener (StorageUsageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onQueryTextSubmit (String query) {
		activity.searchQuery = query;
		activity.searchResult = SearchUtils.createFilter(query, activity.waResources);
		activity.refreshItems(activity.items, null);
		return false;
	}

	@Override
	public boolean onQueryTextChange (String newText) {
		activity.searchQuery = newText;
		activity.searchResult = SearchUtils.createFilter(newText, activity.waResources);
		activity.refreshItems(activity.items, null);
		return false;
	}
}
