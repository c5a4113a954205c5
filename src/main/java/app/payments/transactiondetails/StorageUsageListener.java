/*
 * Feeds storage usage events into the activity. A full load replaces its items, refreshes them and
 * posts a ListReloadRunnable. List changes are merged in sorted order, and single updates are
 * posted as an ItemUpdateRunnable.
 */
package app.payments.transactiondetails;

import com.pelnerio.StorageUsageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorageUsageListener implements StorageUsageCallbacks {
	public final StorageUsageActivity activity;

	public StorageUsageListener (StorageUsageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onListLoaded (StorageUsageLoadEvent event) {
		activity.items = event.items;
		activity.refreshItems(activity.items, null);
		((WaBaseActivity) activity).mainThreadHandler.handler.post(new ListReloadRunnable(this));
	}

	@Override
	public void onItemsChanged (StorageUsageUpdateEvent event) {
		if (activity.adapter != null) {
			StorageUsageFilter filter = activity.filter;
			ArrayList<StorageUsageItem> mergedList = activity.items;
			List<StorageUsageItem> tempList = event.items;
			Collections.sort(tempList);
			int index = 0;
			// The first new item is read unconditionally, so an event is expected to carry at
			// least one item; if that item is filtered, nothing is merged.
			StorageUsageItem currentItem = tempList.get(0);
			MergeResult mergedResult;
			merge:
			{
				if (!filter.isFiltered(currentItem)) {
					mergedResult = new MergeResult<>(new ArrayList<>(mergedList), new ArrayList<>());
					List<StorageUsageItem> resultItems = (List<StorageUsageItem>) mergedResult.items;
					List<Integer> insertedIndices = (List<Integer>) mergedResult.indices;
					int nextIndex = 0;
					// Insert the sorted new items into the existing sorted list
					for (; index < resultItems.size(); index++) {
						// A new item whose chat already appears at this slot is skipped rather
						// than inserted.
						if (resultItems.get(index).getChat().equals(currentItem.getChat())) {
							nextIndex++;
							if (nextIndex >= tempList.size()) {
								// Each labelled break keeps what was merged so far but skips the
								// tail append.
								break merge;
							}
							currentItem = tempList.get(nextIndex);
							if (filter.isFiltered(currentItem)) {
								break merge;
							}
						}
						if (currentItem.compareTo(resultItems.get(index)) < 0) {
							resultItems.add(index, currentItem);
							insertedIndices.add(Integer.valueOf(index));
							nextIndex++;
							if (nextIndex >= tempList.size()) {
								break merge;
							}
							currentItem = tempList.get(nextIndex);
							if (filter.isFiltered(currentItem)) {
								break merge;
							}
							// Stepping back makes the loop compare the next new item against the
							// slot just filled. With existing [A, C] and new [B, D], B goes in at
							// 1 and D, sorting after C, is appended at 3, giving indices [1, 3].
							index--;
						}
					}
					for (; nextIndex < tempList.size(); nextIndex++) {
						StorageUsageItem item = tempList.get(nextIndex);
						if (filter.isFiltered(item)) {
							break;
						}
						resultItems.add(item);
						insertedIndices.add(Integer.valueOf(resultItems.size() - 1));
					}
				} else {
					mergedResult = null;
				}
			}
			if (mergedResult != null) {
				activity.items = (ArrayList<StorageUsageItem>) mergedResult.items;
				activity.refreshItems(activity.items, (List<Integer>) mergedResult.indices);
			}
		}
	}

	@Override
	public void onItemUpdated (Chat jid, ChatMemory chatMemory) {
		((WaBaseActivity) activity).mainThreadHandler.handler.post(new ItemUpdateRunnable(this, jid, chatMemory));
	}
}
