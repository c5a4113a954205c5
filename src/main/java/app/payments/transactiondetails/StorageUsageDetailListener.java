/*
 * Relays storage updates to the detail screen. It acts only on item updates for the activity's own
 * chat, posting a ChatMemoryRunnable to the activity's mainThreadHandler, and ignores load and
 * list-change events.
 */
package app.payments.transactiondetails;

import com.pelnerio.StorageUsageDetailActivity;

public class StorageUsageDetailListener implements StorageUsageCallbacks {

	public final StorageUsageDetailActivity activity;

	public StorageUsageDetailListener (StorageUsageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onListLoaded (StorageUsageLoadEvent event) {
		// ignore
	}

	@Override
	public void onItemsChanged (StorageUsageUpdateEvent event) {
		// ignore
	}

	@Override
	public void onItemUpdated (Chat chat, ChatMemory chatMemory) {
		if (chat.equals(activity.chat)) {
			((WaBaseActivity) activity).mainThreadHandler.handler.post(new ChatMemoryRunnable(this, chatMemory));
		}
	}
}
